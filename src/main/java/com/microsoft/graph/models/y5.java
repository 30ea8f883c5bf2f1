package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Binds an AuthenticationMethodFeatureConfiguration and a selector, and accept forwards each
 * ParseNode with that configuration to one of four static members of its class.
 */
public final class y5 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final AuthenticationMethodFeatureConfiguration b;
  public y5(AuthenticationMethodFeatureConfiguration configuration, int selector) {
    this.a = selector;
    this.b = configuration;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: AuthenticationMethodFeatureConfiguration.d(b, n); break;
          case 1: AuthenticationMethodFeatureConfiguration.b(b, n); break;
          case 2: AuthenticationMethodFeatureConfiguration.a(b, n); break;
          // Selector 3 and any value outside 0 to 2, negatives included, reach c.
          default: AuthenticationMethodFeatureConfiguration.c(b, n); break;
      }
  }
}
