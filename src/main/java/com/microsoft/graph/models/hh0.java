/*
 * Implements a raw Consumer that hands each accepted value, cast to ParseNode, and the stored
 * UnifiedRoleManagementPolicyAuthenticationContextRule to one of two static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the UnifiedRoleManagementPolicyAuthenticationContextRule deserializer chosen by the selector. */
public final class hh0 implements Consumer {
  public final UnifiedRoleManagementPolicyAuthenticationContextRule rule;
  public final int selector;

  public hh0(final UnifiedRoleManagementPolicyAuthenticationContextRule rule, final int selector) {
    this.selector = selector;
    this.rule = rule;
  }

  @Override
  public final void accept(final Object val) {
    // Only selector 0 calls e; 1 and every other int call d.
    switch (this.selector) {
      case 0:
        UnifiedRoleManagementPolicyAuthenticationContextRule.e(this.rule, (ParseNode) val);
        return;
      default:
        UnifiedRoleManagementPolicyAuthenticationContextRule.d(this.rule, (ParseNode) val);
        return;
    }
  }
}
