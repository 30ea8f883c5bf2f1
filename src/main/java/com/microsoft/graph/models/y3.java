/*
 * Forwards each ParseNode with the bound AssignmentOrder to one of two static members, chosen by
 * the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class y3 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final AssignmentOrder b;
  public y3(AssignmentOrder order, int selector) {
    this.a = selector;
    this.b = order;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: AssignmentOrder.a(b, n); break;
          // Any selector but 0 calls b.
          default: AssignmentOrder.b(b, n); break;
      }
  }
}
