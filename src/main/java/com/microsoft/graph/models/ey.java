/*
 * Couples a OneDriveForBusinessProtectionPolicy with an int selector as a Consumer<ParseNode>.
 * accept hands the policy and the node to the static method j, l or k that the selector picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ey implements Consumer<ParseNode> {
  public final OneDriveForBusinessProtectionPolicy policy;
  public final int index;
  public ey(final OneDriveForBusinessProtectionPolicy policy, final int index) {
    this.index = index;
    this.policy = policy;
  }
  @Override
  public final void accept(final ParseNode n) {
    // Selector 1 maps to l. Values other than 0 and 1 fall to default and call k, so the branches
    // do not follow alphabetical order.
    switch(this.index) {
      case 0:
        OneDriveForBusinessProtectionPolicy.j(policy, n);
        break;
      case 1:
        OneDriveForBusinessProtectionPolicy.l(policy, n);
        break;
      default:
        OneDriveForBusinessProtectionPolicy.k(policy, n);
        break;
    }
  }
}
