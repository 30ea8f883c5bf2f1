/*
 * Forwards each ParseNode with the bound Privacy instance to one of two static Privacy members,
 * picked by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class y20 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final Privacy b;
  public y20(Privacy privacy, int selector) {
    this.a = selector;
    this.b = privacy;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: Privacy.b(b, n); break;
          // Every selector other than 0, including negatives, calls a.
          default: Privacy.a(b, n); break;
      }
  }
}
