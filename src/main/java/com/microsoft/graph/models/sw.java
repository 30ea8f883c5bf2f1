/*
 * Calls one of five static MultiTenantOrganizationMemberTransitionDetails methods with the stored
 * details and the incoming parse node. The method is picked by the integer given at construction,
 * which the final field keeps.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static MultiTenantOrganizationMemberTransitionDetails handler selected by {@code a}.
 */
public final class sw implements Consumer {
  /**
   * 0 to 3 select b, d, e and a; any other value reaches c through the default.
   */
  public final int a;
  public final MultiTenantOrganizationMemberTransitionDetails b;

  public sw(MultiTenantOrganizationMemberTransitionDetails details, int kind) {
    this.a = kind;
    this.b = details;
  }

  @Override
  public final void accept(Object o) {
    // Example: kind 3 calls a, and kind 4 has no case, so it calls c. Another argument type throws
    // ClassCastException at the cast.
    switch (a) {
      case 0: MultiTenantOrganizationMemberTransitionDetails.b(b, (ParseNode) o); break;
      case 1: MultiTenantOrganizationMemberTransitionDetails.d(b, (ParseNode) o); break;
      case 2: MultiTenantOrganizationMemberTransitionDetails.e(b, (ParseNode) o); break;
      case 3: MultiTenantOrganizationMemberTransitionDetails.a(b, (ParseNode) o); break;
      default: MultiTenantOrganizationMemberTransitionDetails.c(b, (ParseNode) o); break;
    }
  }
}
