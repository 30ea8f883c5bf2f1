/*
 * Binds an IdentityProvider to a selector; accept casts its argument to ParseNode and calls the
 * static c, e or d of IdentityProvider for selector 0, 1 or 2, and f otherwise.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class oo implements Consumer {
  public final int a;
  public final IdentityProvider b;

  public oo(final IdentityProvider target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.IdentityProvider.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.IdentityProvider.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.IdentityProvider.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // Takes selector 3 and every value outside 0 to 2, such as -1.
      default:
        com.microsoft.graph.models.IdentityProvider.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
