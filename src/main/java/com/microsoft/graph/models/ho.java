/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, with the stored
 * IPv6Range to static method c when the selector is 0 and to b for any other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the IPv6Range deserializer chosen by the selector. */
public final class ho implements Consumer {
  public final IPv6Range range;
  public final int selector;

  public ho(final IPv6Range range, final int selector) {
    this.selector = selector;
    this.range = range;
  }

  @Override
  public final void accept(final Object val) {
    switch (this.selector) {
      case 0:
        IPv6Range.c(this.range, (ParseNode) val);
        return;
      default:
        IPv6Range.b(this.range, (ParseNode) val);
        return;
    }
  }
}
