/*
 * Forwards the accepted value, cast to ParseNode, to one of three static Synchronization methods.
 * The call also passes the target stored in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SynchronizationParseConsumer implements Consumer {
  public final int branch;
  public final Synchronization target;
  public SynchronizationParseConsumer(Synchronization target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> Synchronization.e(target, (ParseNode) value);
      case 1 -> Synchronization.d(target, (ParseNode) value);
      // Branch 2 and every value besides 0 and 1 reach c.
      default -> Synchronization.c(target, (ParseNode) value);
    }
  }
}
