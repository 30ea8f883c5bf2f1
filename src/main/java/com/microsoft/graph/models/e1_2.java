/*
 * Holds an AdminConsentRequestPolicy and an index. On accept it passes the policy and the
 * ParseNode to one of six static AdminConsentRequestPolicy methods selected by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e1_2 implements Consumer<ParseNode> {

  public final int a;
  public final AdminConsentRequestPolicy b;

  public e1_2(final AdminConsentRequestPolicy policy, final int index) {
    this.a = index;
    this.b = policy;
  }

  @Override
  public final void accept(ParseNode loaded) {
    // Index 1 calls e and index 5 reaches h only through the default, which also catches any value
    // beyond 0 to 4.
    switch (a) {
      case 0:
        AdminConsentRequestPolicy.g(b, loaded);
        return;
      case 1:
        AdminConsentRequestPolicy.e(b, loaded);
        return;
      case 2:
        AdminConsentRequestPolicy.c(b, loaded);
        return;
      case 3:
        AdminConsentRequestPolicy.d(b, loaded);
        return;
      case 4:
        AdminConsentRequestPolicy.f(b, loaded);
        return;
      default:
        AdminConsentRequestPolicy.h(b, loaded);
    }
  }
}
