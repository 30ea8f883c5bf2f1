/*
 * Binds a HostReputationRule to a selector; accept then forwards every ParseNode with that rule to
 * one of five static HostReputationRule methods, the same one on every call.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostReputationRuleConsumer implements Consumer<ParseNode> {
  public final HostReputationRule rule;
  public final int selector;
  public HostReputationRuleConsumer(final HostReputationRule objValue, final int selectValue) {
    selector = selectValue;
    rule = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: HostReputationRule.e(rule, value); break;
      case 1: HostReputationRule.a(rule, value); break;
      case 2: HostReputationRule.b(rule, value); break;
      case 3: HostReputationRule.c(rule, value); break;
      // Selector 4 calls d here, as does any value outside 0 to 3, for example 9.
      default: HostReputationRule.d(rule, value); break;
    }
  }
}
