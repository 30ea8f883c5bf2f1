/*
 * Pairs an EmailPayloadDetail with a fixed index as a Consumer; accept casts its argument to
 * ParseNode and passes it, with the target, to one of four static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the EmailPayloadDetail deserializer chosen by index. */
public final class al implements Consumer {
  public final int a;

  public final EmailPayloadDetail b;

  public al(final EmailPayloadDetail target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            EmailPayloadDetail.h(this.b, (ParseNode)t);
            return;

        case 1:
            EmailPayloadDetail.g(this.b, (ParseNode)t);
            return;

        case 2:
            EmailPayloadDetail.f(this.b, (ParseNode)t);
            return;

        // Index 3 and any other unlisted value call e.
        default:
            EmailPayloadDetail.e(this.b, (ParseNode)t);
            return;
    }
  }
}
