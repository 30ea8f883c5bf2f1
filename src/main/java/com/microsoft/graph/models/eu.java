/*
 * Exposes a ManagedDeviceOverview and an int selector as a Consumer<ParseNode>, giving five
 * callbacks from one class. accept forwards the overview and the node to the ManagedDeviceOverview
 * static method named by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class eu implements Consumer<ParseNode> {
  public final ManagedDeviceOverview overview;
  public final int index;
  public eu(final ManagedDeviceOverview overview, final int index) {
    this.index = index;
    this.overview = overview;
  }
  @Override
  public final void accept(final ParseNode n) {
    // Index 0 goes to d and index 3 goes to g. Any index outside 0 to 3 defaults to c.
    switch(this.index) {
      case 0:
        ManagedDeviceOverview.d(overview, n);
        break;
      case 1:
        ManagedDeviceOverview.f(overview, n);
        break;
      case 2:
        ManagedDeviceOverview.e(overview, n);
        break;
      case 3:
        ManagedDeviceOverview.g(overview, n);
        break;
      default:
        ManagedDeviceOverview.c(overview, n);
        break;
    }
  }
}
