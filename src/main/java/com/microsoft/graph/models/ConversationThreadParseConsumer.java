/*
 * Chooses among nine static ConversationThread methods by branch and calls the chosen one with the
 * fixed target and the accepted value as a ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ConversationThreadParseConsumer implements Consumer {
  public final int branch;
  public final ConversationThread target;
  /**
   * The constructor stores its two arguments as given, without checking that target is non-null or
   * that branch is in range.
   */
  public ConversationThreadParseConsumer(ConversationThread target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // Branch 5 calls k and branch 6 calls j, so arm order and method name order differ.
    switch (branch) {
      case 0 -> ConversationThread.i(target, (ParseNode) value);
      case 1 -> ConversationThread.f(target, (ParseNode) value);
      case 2 -> ConversationThread.c(target, (ParseNode) value);
      case 3 -> ConversationThread.d(target, (ParseNode) value);
      case 4 -> ConversationThread.e(target, (ParseNode) value);
      case 5 -> ConversationThread.k(target, (ParseNode) value);
      case 6 -> ConversationThread.j(target, (ParseNode) value);
      case 7 -> ConversationThread.h(target, (ParseNode) value);
      // Branch 8, or any unlisted number, calls g.
      default -> ConversationThread.g(target, (ParseNode) value);
    }
  }
}
