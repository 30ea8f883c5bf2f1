/*
 * Pairs an EventMessage with a fixed index as a Consumer; accept casts its argument to ParseNode
 * and passes it, with the target, to one of ten static EventMessage methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the EventMessage deserializer chosen by index. */
public final class am implements Consumer {
  /**
   * Fixed at construction, so the same instance reaches the same method on every call.
   */
  public final int a;

  public final EventMessage b;

  public am(final EventMessage target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    // For example, index 4 reaches T and index 7 reaches K; method names do not follow index
    // order.
    switch (this.a) {
        case 0:
            EventMessage.N(this.b, (ParseNode)t);
            return;

        case 1:
            EventMessage.Q(this.b, (ParseNode)t);
            return;

        case 2:
            EventMessage.S(this.b, (ParseNode)t);
            return;

        case 3:
            EventMessage.M(this.b, (ParseNode)t);
            return;

        case 4:
            EventMessage.T(this.b, (ParseNode)t);
            return;

        case 5:
            EventMessage.L(this.b, (ParseNode)t);
            return;

        case 6:
            EventMessage.P(this.b, (ParseNode)t);
            return;

        case 7:
            EventMessage.K(this.b, (ParseNode)t);
            return;

        case 8:
            EventMessage.R(this.b, (ParseNode)t);
            return;

        // Index 9 and any unlisted value call O.
        default:
            EventMessage.O(this.b, (ParseNode)t);
            return;
    }
  }
}
