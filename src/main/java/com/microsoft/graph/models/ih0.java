/*
 * Binds a UnifiedRoleManagementPolicyExpirationRule and an index into a ParseNode consumer. It
 * forwards each node and the rule to e when the index is 0, and to d for every other value,
 * including negatives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ih0 implements Consumer<ParseNode> {
  public ih0(UnifiedRoleManagementPolicyExpirationRule rule, int index) {
    this.a = index;
    this.b = rule;
  }
  public final int a;
  public final UnifiedRoleManagementPolicyExpirationRule b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> UnifiedRoleManagementPolicyExpirationRule.e(this.b,value);
       default -> UnifiedRoleManagementPolicyExpirationRule.d(this.b,value);
    }
  }
}
