/*
 * Routes an accepted ParseNode and a fixed SocialIdentityProvider to one of three static methods.
 * The branch given at construction selects the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SocialIdentityProviderParseConsumer implements Consumer {
  public final int branch;
  public final SocialIdentityProvider target;
  public SocialIdentityProviderParseConsumer(SocialIdentityProvider target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> SocialIdentityProvider.e(target, (ParseNode) value);
      case 1 -> SocialIdentityProvider.d(target, (ParseNode) value);
      // Branch 2, and any number other than 0 and 1, calls f.
      default -> SocialIdentityProvider.f(target, (ParseNode) value);
    }
  }
}
