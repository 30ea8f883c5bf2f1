/*
 * Implements a raw Consumer that casts each accepted value to ParseNode and passes it, with the
 * TermColumn given at construction, to one of five static TermColumn methods chosen by a fixed
 * int.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the TermColumn deserializer chosen by the selector. */
public final class hf0 implements Consumer {
  public final TermColumn column;
  /**
   * Values 0 to 3 pick d, e, a and b; any other value, negative included, falls through to c.
   */
  public final int selector;

  public hf0(final TermColumn column, final int selector) {
    this.selector = selector;
    this.column = column;
  }

  @Override
  public final void accept(final Object val) {
    switch (this.selector) {
      case 0:
        TermColumn.d(this.column, (ParseNode) val);
        return;
      case 1:
        TermColumn.e(this.column, (ParseNode) val);
        return;
      case 2:
        TermColumn.a(this.column, (ParseNode) val);
        return;
      case 3:
        TermColumn.b(this.column, (ParseNode) val);
        return;
      default:
        TermColumn.c(this.column, (ParseNode) val);
        return;
    }
  }
}
