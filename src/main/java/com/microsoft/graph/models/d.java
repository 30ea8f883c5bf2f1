/*
 * Dispatches each parse node to one of four static AccessPackageAnswerChoice methods, chosen by
 * the index a fixed at construction and always called with the stored choice object b first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the AccessPackageAnswerChoice field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class d
        implements Consumer {
  public final int a;
  public final AccessPackageAnswerChoice b;

  public d(AccessPackageAnswerChoice ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        AccessPackageAnswerChoice.d(b, (ParseNode) n);
        break;
      case 1:
        AccessPackageAnswerChoice.a(b, (ParseNode) n);
        break;
      case 2:
        AccessPackageAnswerChoice.b(b, (ParseNode) n);
        break;
      // Any index other than 0, 1 or 2 calls c; a = 3 and a = -1 alike.
      default:
        AccessPackageAnswerChoice.c(b, (ParseNode) n);
        break;
    }
  }
}
