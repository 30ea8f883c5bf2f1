/*
 * Stores a ChatMessageHistoryItem and a slot; accept casts its argument to ParseNode and hands it,
 * with the item, to b, c, d or a for slots 0, 1, 2 and anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of ChatMessageHistoryItem's static handlers, chosen by index. */
public final class aa implements Consumer {
  public final int a;
  public final ChatMessageHistoryItem b;

  public aa(final ChatMessageHistoryItem chatMessageHistoryItem, final int index) {
    this.a = index;
    this.b = chatMessageHistoryItem;
  }

  @Override
  public final void accept(final Object value) {
    // A null value passes the cast and reaches the handler as null.
    switch (a) {
      case 0 -> ChatMessageHistoryItem.b(b, (ParseNode) value);
      case 1 -> ChatMessageHistoryItem.c(b, (ParseNode) value);
      case 2 -> ChatMessageHistoryItem.d(b, (ParseNode) value);
      default -> ChatMessageHistoryItem.a(b, (ParseNode) value);
    }
  }
}
