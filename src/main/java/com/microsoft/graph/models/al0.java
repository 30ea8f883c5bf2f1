/*
 * Pairs a VirtualEventsRoot with a fixed index as a Consumer and forwards each accepted ParseNode,
 * with that target, to static method c, e or d for index 0, 1 or anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the VirtualEventsRoot deserializer chosen by index. */
public final class al0 implements Consumer {
  public final int a;

  public final VirtualEventsRoot b;

  public al0(final VirtualEventsRoot target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            VirtualEventsRoot.c(this.b, (ParseNode)t);
            return;

        case 1:
            VirtualEventsRoot.e(this.b, (ParseNode)t);
            return;

        default:
            VirtualEventsRoot.d(this.b, (ParseNode)t);
            return;
    }
  }
}
