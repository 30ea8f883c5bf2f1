/*
 * Forwards each ParseNode with the bound ActionResultPart to one of two static members, chosen by
 * the constructor's selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class y0_2 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final ActionResultPart b;
  public y0_2(ActionResultPart part, int selector) {
    this.a = selector;
    this.b = part;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: ActionResultPart.a(b, n); break;
          // Every selector other than 0 lands on b.
          default: ActionResultPart.b(b, n); break;
      }
  }
}
