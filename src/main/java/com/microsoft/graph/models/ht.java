/*
 * Implements a raw Consumer that casts each accepted value to ParseNode and passes it, with the
 * MalwareState stored at construction, to one of six static MalwareState methods chosen by a final
 * int.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the MalwareState deserializer chosen by the selector. */
public final class ht implements Consumer {
  public final MalwareState state;
  public final int selector;

  public ht(final MalwareState state, final int selector) {
    this.selector = selector;
    this.state = state;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 3 calls a and 4 calls d; 5 and any unlisted value, negative included, call c.
    switch (this.selector) {
      case 0:
        MalwareState.f(this.state, (ParseNode) val);
        return;
      case 1:
        MalwareState.e(this.state, (ParseNode) val);
        return;
      case 2:
        MalwareState.b(this.state, (ParseNode) val);
        return;
      case 3:
        MalwareState.a(this.state, (ParseNode) val);
        return;
      case 4:
        MalwareState.d(this.state, (ParseNode) val);
        return;
      default:
        MalwareState.c(this.state, (ParseNode) val);
        return;
    }
  }
}
