/*
 * Pairs a GenericError with a selector; accept casts the argument to ParseNode and calls
 * GenericError's static b for 0, c for 1 or a for anything else, passing the bound error first.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class on implements Consumer {
  public final int a;
  public final GenericError b;

  public on(final GenericError target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.GenericError.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.GenericError.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      default:
        com.microsoft.graph.models.GenericError.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
