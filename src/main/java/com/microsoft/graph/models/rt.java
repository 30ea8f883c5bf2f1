/*
 * Pairs a ManagedAppPolicyDeploymentSummary with an index; accept forwards the ParseNode and the
 * summary to one of five static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for ManagedAppPolicyDeploymentSummary deserialization.
 */
public final class rt implements Consumer<ParseNode> {
  public final ManagedAppPolicyDeploymentSummary b;
  public final int a;

  public rt(final ManagedAppPolicyDeploymentSummary summary, final int index) {
    this.a = index;
    this.b = summary;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 3 call c, g, f and e; index 4, or any other value such as 7, calls d.
    switch(a) {
      case 0: ManagedAppPolicyDeploymentSummary.c(b,object);break;
      case 1: ManagedAppPolicyDeploymentSummary.g(b,object);break;
      case 2: ManagedAppPolicyDeploymentSummary.f(b,object);break;
      case 3: ManagedAppPolicyDeploymentSummary.e(b,object);break;
      default: ManagedAppPolicyDeploymentSummary.d(b,object);break;
    }
  }
}
