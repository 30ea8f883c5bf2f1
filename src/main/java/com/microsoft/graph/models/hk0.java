/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, with the stored
 * VerticalSection to its static method d when the selector is 0 and to c for every other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the VerticalSection deserializer chosen by the selector. */
public final class hk0 implements Consumer {
  public final VerticalSection section;
  public final int selector;

  public hk0(final VerticalSection section, final int selector) {
    this.selector = selector;
    this.section = section;
  }

  @Override
  public final void accept(final Object val) {
    switch (this.selector) {
      case 0:
        VerticalSection.d(this.section, (ParseNode) val);
        return;
      default:
        VerticalSection.c(this.section, (ParseNode) val);
        return;
    }
  }
}
