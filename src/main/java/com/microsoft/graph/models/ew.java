/*
 * Holds a MobileAppAssignment and an int selector as a Consumer<ParseNode>. accept forwards the
 * assignment and the node to e for 0, to d for 1, and to c for everything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ew implements Consumer<ParseNode> {
  public final MobileAppAssignment assignment;
  public final int index;
  public ew(final MobileAppAssignment assignment, final int index) {
    this.index = index;
    this.assignment = assignment;
  }
  @Override
  public final void accept(final ParseNode n) {
    // No selector value is rejected, so out-of-range values reach c without any error from this
    // class.
    switch(this.index) {
      case 0:
        MobileAppAssignment.e(assignment, n);
        break;
      case 1:
        MobileAppAssignment.d(assignment, n);
        break;
      default:
        MobileAppAssignment.c(assignment, n);
        break;
    }
  }
}
