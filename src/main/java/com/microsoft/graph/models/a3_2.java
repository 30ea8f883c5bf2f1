/*
 * Stores an AppLogCollectionRequest and a slot number, then routes every accepted value, cast to
 * ParseNode, to the static handler the slot selects, passing the stored instance as first
 * argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of AppLogCollectionRequest's static handlers, chosen by index. */
public final class a3_2 implements Consumer {
  public final int a;
  public final AppLogCollectionRequest b;

  public a3_2(final AppLogCollectionRequest appLogCollectionRequest, final int index) {
    this.a = index;
    this.b = appLogCollectionRequest;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> AppLogCollectionRequest.e(b, (ParseNode) value);
      case 1 -> AppLogCollectionRequest.d(b, (ParseNode) value);
      case 2 -> AppLogCollectionRequest.f(b, (ParseNode) value);
      // Catches slot 3 and every value outside 0 to 2.
      default -> AppLogCollectionRequest.c(b, (ParseNode) value);
    }
  }
}
