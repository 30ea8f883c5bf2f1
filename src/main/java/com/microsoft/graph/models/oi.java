/*
 * Pairs a DomainIdentitySource with a selector; accept casts its argument to ParseNode and calls
 * the static c with the bound object when the selector is 0, and the static b for any other value.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class oi implements Consumer {
  public final int a;
  public final DomainIdentitySource b;

  public oi(final DomainIdentitySource target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.DomainIdentitySource.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      default:
        com.microsoft.graph.models.DomainIdentitySource.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
