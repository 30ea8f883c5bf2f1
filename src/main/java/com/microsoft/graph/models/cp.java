/*
 * Hands each accepted parse node to one of five static IncomingContext methods, chosen by the
 * constructor's index, and passes the stored IncomingContext instance as the first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the IncomingContext field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cp implements Consumer {
  public final int a;
  public final IncomingContext b;

  public cp(IncomingContext ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        IncomingContext.b(b, (ParseNode) n);
        break;
      case 1:
        IncomingContext.a(b, (ParseNode) n);
        break;
      case 2:
        IncomingContext.c(b, (ParseNode) n);
        break;
      case 3:
        IncomingContext.e(b, (ParseNode) n);
        break;
      // Taken for any index other than 0 to 3; a = 4 calls d, and so does a = -2.
      default:
        IncomingContext.d(b, (ParseNode) n);
        break;
    }
  }
}
