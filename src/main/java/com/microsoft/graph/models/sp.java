/*
 * Calls one of three static InvitationRedemptionIdentityProviderConfiguration methods with the
 * stored configuration and the parse node. The final selector set at construction picks the
 * method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static InvitationRedemptionIdentityProviderConfiguration handler selected by {@code a}.
 */
public final class sp implements Consumer {
  /**
   * 0 selects b and 1 selects c; any other value selects a.
   */
  public final int a;
  public final InvitationRedemptionIdentityProviderConfiguration b;

  public sp(InvitationRedemptionIdentityProviderConfiguration configuration, int kind) {
    this.a = kind;
    this.b = configuration;
  }

  @Override
  public final void accept(Object o) {
    // Another argument type throws ClassCastException at the cast.
    switch (a) {
      case 0: InvitationRedemptionIdentityProviderConfiguration.b(b, (ParseNode) o); break;
      case 1: InvitationRedemptionIdentityProviderConfiguration.c(b, (ParseNode) o); break;
      default: InvitationRedemptionIdentityProviderConfiguration.a(b, (ParseNode) o); break;
    }
  }
}
