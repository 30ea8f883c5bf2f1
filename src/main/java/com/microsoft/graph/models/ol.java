/*
 * Binds an EngagementConversationMessageReaction and a selector; accept casts the argument to
 * ParseNode and calls the static c for 0, e for 1 or d for any other selector, each time with the
 * bound reaction.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class ol implements Consumer {
  public final int a;
  public final EngagementConversationMessageReaction b;

  public ol(
      final EngagementConversationMessageReaction target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.EngagementConversationMessageReaction.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.EngagementConversationMessageReaction.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // Covers 2 and every other value, so a = 5 also ends up in d.
      default:
        com.microsoft.graph.models.EngagementConversationMessageReaction.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
