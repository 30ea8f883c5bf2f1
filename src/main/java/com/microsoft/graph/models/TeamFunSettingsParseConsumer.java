/*
 * Dispatches an accepted ParseNode, along with a bound TeamFunSettings, to one of five static
 * methods. The method is chosen by the final branch field.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class TeamFunSettingsParseConsumer implements Consumer {
  public final int branch;
  public final TeamFunSettings target;
  public TeamFunSettingsParseConsumer(TeamFunSettings target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // Branch 2 calls b and branch 3 calls a; a non-ParseNode value fails at the cast.
    switch (branch) {
      case 0 -> TeamFunSettings.c(target, (ParseNode) value);
      case 1 -> TeamFunSettings.d(target, (ParseNode) value);
      case 2 -> TeamFunSettings.b(target, (ParseNode) value);
      case 3 -> TeamFunSettings.a(target, (ParseNode) value);
      // Branch 4 and any value outside 0 to 3 call e.
      default -> TeamFunSettings.e(target, (ParseNode) value);
    }
  }
}
