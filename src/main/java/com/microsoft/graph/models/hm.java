/*
 * Implements a raw Consumer that casts each accepted value to ParseNode and passes it with the
 * stored ExpressionInputObject to static method b, a or c, depending on whether the selector is 0,
 * 1 or anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the ExpressionInputObject deserializer chosen by the selector. */
public final class hm implements Consumer {
  public final ExpressionInputObject object;
  public final int selector;

  public hm(final ExpressionInputObject object, final int selector) {
    this.selector = selector;
    this.object = object;
  }

  @Override
  public final void accept(final Object val) {
    switch (this.selector) {
      case 0:
        ExpressionInputObject.b(this.object, (ParseNode) val);
        return;
      case 1:
        ExpressionInputObject.a(this.object, (ParseNode) val);
        return;
      default:
        ExpressionInputObject.c(this.object, (ParseNode) val);
        return;
    }
  }
}
