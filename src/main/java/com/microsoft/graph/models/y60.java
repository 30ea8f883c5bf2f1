package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Binds a RichLongRunningOperation and a selector, and each accept call hands the ParseNode and
 * that operation to one of four static members.
 */
public final class y60 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final RichLongRunningOperation b;
  public y60(RichLongRunningOperation operation, int selector) {
    this.a = selector;
    this.b = operation;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: RichLongRunningOperation.k(b, n); break;
          case 1: RichLongRunningOperation.j(b, n); break;
          case 2: RichLongRunningOperation.i(b, n); break;
          // Selectors 0 to 2 pick k, j and i; 3 and any other value fall to h.
          default: RichLongRunningOperation.h(b, n); break;
      }
  }
}
