/*
 * Pairs a FileStorage with a fixed index as a Consumer; index 0 forwards each accepted ParseNode,
 * with the target, to static method d, and every other index to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the FileStorage deserializer chosen by index. */
public final class an implements Consumer {
  public final int a;

  public final FileStorage b;

  public an(final FileStorage target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            FileStorage.d(this.b, (ParseNode)t);
            return;

        default:
            FileStorage.c(this.b, (ParseNode)t);
            return;
    }
  }
}
