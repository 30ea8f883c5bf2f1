/*
 * Routes each parse node it receives to one of six static EBookInstallSummary methods, always
 * passing the stored instance b with it, so all calls on one cj share one summary object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the EBookInstallSummary field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cj implements Consumer {
  public final int a;
  public final EBookInstallSummary b;

  public cj(EBookInstallSummary ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        EBookInstallSummary.e(b, (ParseNode) n);
        break;
      case 1:
        EBookInstallSummary.h(b, (ParseNode) n);
        break;
      case 2:
        EBookInstallSummary.c(b, (ParseNode) n);
        break;
      case 3:
        EBookInstallSummary.d(b, (ParseNode) n);
        break;
      case 4:
        EBookInstallSummary.f(b, (ParseNode) n);
        break;
      // Indexes outside 0 to 4 land here; for example, a = 9 calls g.
      default:
        EBookInstallSummary.g(b, (ParseNode) n);
        break;
    }
  }
}
