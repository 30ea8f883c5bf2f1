/*
 * Pairs a Hashes object with a fixed index as a Consumer and forwards each accepted ParseNode,
 * with that target, to one of five static Hashes methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the Hashes deserializer chosen by index. */
public final class ao implements Consumer {
  public final int a;

  public final Hashes b;

  public ao(final Hashes target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            Hashes.a(this.b, (ParseNode)t);
            return;

        case 1:
            Hashes.d(this.b, (ParseNode)t);
            return;

        case 2:
            Hashes.b(this.b, (ParseNode)t);
            return;

        case 3:
            Hashes.c(this.b, (ParseNode)t);
            return;

        // Index 4 and any value outside 0 to 3 call e; index 0, by contrast, calls a.
        default:
            Hashes.e(this.b, (ParseNode)t);
            return;
    }
  }
}
