/*
 * Pairs an AuthenticationMethodsRegistrationCampaignIncludeTarget with an index and sends each
 * parse node given to accept, along with that target, to one of four static methods of the same
 * class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to one of AuthenticationMethodsRegistrationCampaignIncludeTarget's static
 * handlers, chosen by index.
 */
public final class d6 implements Consumer<ParseNode> {
  public final int a;
  public final AuthenticationMethodsRegistrationCampaignIncludeTarget b;

  public d6(AuthenticationMethodsRegistrationCampaignIncludeTarget target, int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(ParseNode node) {
    // Index 0 calls b, 1 calls d, 2 calls c, and every other value, 3 included, calls a.
    switch (a) {
      case 0:
        AuthenticationMethodsRegistrationCampaignIncludeTarget.b(b, node);
        break;
      case 1:
        AuthenticationMethodsRegistrationCampaignIncludeTarget.d(b, node);
        break;
      case 2:
        AuthenticationMethodsRegistrationCampaignIncludeTarget.c(b, node);
        break;
      default:
        AuthenticationMethodsRegistrationCampaignIncludeTarget.a(b, node);
        break;
    }
  }
}
