/*
 * Chooses among six static SecureScoreControlStateUpdate methods by branch and passes the fixed
 * target and the accepted value, cast to ParseNode, to the chosen one.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SecureScoreControlStateUpdateParseConsumer implements Consumer {
  public final int branch;
  public final SecureScoreControlStateUpdate target;
  /**
   * No check is made on branch; an unexpected number simply selects the default arm in accept.
   */
  public SecureScoreControlStateUpdateParseConsumer(SecureScoreControlStateUpdate target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // Arms run against name order: branch 0 calls f, and branch 4 calls a.
    switch (branch) {
      case 0 -> SecureScoreControlStateUpdate.f(target, (ParseNode) value);
      case 1 -> SecureScoreControlStateUpdate.e(target, (ParseNode) value);
      case 2 -> SecureScoreControlStateUpdate.c(target, (ParseNode) value);
      case 3 -> SecureScoreControlStateUpdate.b(target, (ParseNode) value);
      case 4 -> SecureScoreControlStateUpdate.a(target, (ParseNode) value);
      // Branch 5 and all unlisted values call d.
      default -> SecureScoreControlStateUpdate.d(target, (ParseNode) value);
    }
  }
}
