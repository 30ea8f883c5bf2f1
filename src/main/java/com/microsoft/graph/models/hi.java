/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, with the
 * DocumentSetContent stored at construction, to one of four static methods of that class picked by
 * the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the DocumentSetContent deserializer chosen by the selector. */
public final class hi implements Consumer {
  public final DocumentSetContent content;
  public final int selector;

  public hi(final DocumentSetContent content, final int selector) {
    this.selector = selector;
    this.content = content;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 2 calls b; 3 or any unlisted value calls d.
    switch (this.selector) {
      case 0:
        DocumentSetContent.c(this.content, (ParseNode) val);
        return;
      case 1:
        DocumentSetContent.a(this.content, (ParseNode) val);
        return;
      case 2:
        DocumentSetContent.b(this.content, (ParseNode) val);
        return;
      default:
        DocumentSetContent.d(this.content, (ParseNode) val);
        return;
    }
  }
}
