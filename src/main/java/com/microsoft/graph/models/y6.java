package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards each ParseNode with the bound BaseItemVersion to one of three static members, chosen by
 * the selector.
 */
public final class y6 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final BaseItemVersion b;
  public y6(BaseItemVersion version, int selector) {
    this.a = selector;
    this.b = version;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: BaseItemVersion.c(b, n); break;
          case 1: BaseItemVersion.d(b, n); break;
          // Selector 2 and any value besides 0 and 1 call e.
          default: BaseItemVersion.e(b, n); break;
      }
  }
}
