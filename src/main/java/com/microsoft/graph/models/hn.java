/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, and the stored
 * FilterGroup to static method c when the selector is 0, a when it is 1, and b for any other
 * value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the FilterGroup deserializer chosen by the selector. */
public final class hn implements Consumer {
  public final FilterGroup group;
  public final int selector;

  public hn(final FilterGroup group, final int selector) {
    this.selector = selector;
    this.group = group;
  }

  @Override
  public final void accept(final Object val) {
    switch (this.selector) {
      case 0:
        FilterGroup.c(this.group, (ParseNode) val);
        return;
      case 1:
        FilterGroup.a(this.group, (ParseNode) val);
        return;
      default:
        FilterGroup.b(this.group, (ParseNode) val);
        return;
    }
  }
}
