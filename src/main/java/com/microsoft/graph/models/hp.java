/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, along with the
 * stored InsightIdentity to one of four static methods of that class, chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the InsightIdentity deserializer chosen by the selector. */
public final class hp implements Consumer {
  public final InsightIdentity identity;
  public final int selector;

  public hp(final InsightIdentity identity, final int selector) {
    this.selector = selector;
    this.identity = identity;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 2 calls d; 3 or any unlisted value calls b.
    switch (this.selector) {
      case 0:
        InsightIdentity.c(this.identity, (ParseNode) val);
        return;
      case 1:
        InsightIdentity.a(this.identity, (ParseNode) val);
        return;
      case 2:
        InsightIdentity.d(this.identity, (ParseNode) val);
        return;
      default:
        InsightIdentity.b(this.identity, (ParseNode) val);
        return;
    }
  }
}
