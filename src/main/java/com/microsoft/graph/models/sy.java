/*
 * Calls one of five static OnlineMeetingEngagementConversation methods with the stored
 * conversation and the incoming parse node. The final selector set at construction picks the
 * method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static OnlineMeetingEngagementConversation handler selected by {@code a}.
 */
public final class sy implements Consumer {
  /**
   * 0 to 3 select h, j, k and i; any other value, for example 4 or -1, selects g.
   */
  public final int a;
  public final OnlineMeetingEngagementConversation b;

  public sy(
      OnlineMeetingEngagementConversation conversation, int kind) {
    this.a = kind;
    this.b = conversation;
  }

  @Override
  public final void accept(Object o) {
    // The argument must be a ParseNode, or the cast throws ClassCastException.
    switch (a) {
      case 0: OnlineMeetingEngagementConversation.h(b, (ParseNode) o); break;
      case 1: OnlineMeetingEngagementConversation.j(b, (ParseNode) o); break;
      case 2: OnlineMeetingEngagementConversation.k(b, (ParseNode) o); break;
      case 3: OnlineMeetingEngagementConversation.i(b, (ParseNode) o); break;
      default: OnlineMeetingEngagementConversation.g(b, (ParseNode) o); break;
    }
  }
}
