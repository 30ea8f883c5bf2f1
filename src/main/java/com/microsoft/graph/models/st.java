/*
 * Calls one of three static ManagedAppPolicyDeploymentSummaryPerApp methods with the stored object
 * and the parse node, chosen by the final selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static ManagedAppPolicyDeploymentSummaryPerApp handler selected by {@code a}.
 */
public final class st implements Consumer {
  /**
   * 0 selects c and 1 selects a; any other value, negatives included, selects b.
   */
  public final int a;
  public final ManagedAppPolicyDeploymentSummaryPerApp b;

  public st(ManagedAppPolicyDeploymentSummaryPerApp app, int kind) {
    this.a = kind;
    this.b = app;
  }

  @Override
  public final void accept(Object o) {
    switch (a) {
      case 0: ManagedAppPolicyDeploymentSummaryPerApp.c(b, (ParseNode) o); break;
      case 1: ManagedAppPolicyDeploymentSummaryPerApp.a(b, (ParseNode) o); break;
      default: ManagedAppPolicyDeploymentSummaryPerApp.b(b, (ParseNode) o); break;
    }
  }
}
