/*
 * Pairs a TimeOffReason with a fixed index as a Consumer, forwarding each accepted ParseNode, with
 * that target, to one of four static TimeOffReason methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the TimeOffReason deserializer chosen by index. */
public final class ag0 implements Consumer {
  public final int a;

  public final TimeOffReason b;

  public ag0(final TimeOffReason target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    // Index 3 or any value outside 0 to 2 reaches i; a non-ParseNode argument throws
    // ClassCastException.
    switch (this.a) {
        case 0:
            TimeOffReason.h(this.b, (ParseNode)t);
            return;

        case 1:
            TimeOffReason.j(this.b, (ParseNode)t);
            return;

        case 2:
            TimeOffReason.g(this.b, (ParseNode)t);
            return;

        default:
            TimeOffReason.i(this.b, (ParseNode)t);
            return;
    }
  }
}
