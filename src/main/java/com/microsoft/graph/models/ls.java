/*
 * Pairs a LongRunningOperation with a fixed index so accept forwards each ParseNode, along with
 * that operation, to one of five static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ls implements Consumer {
  public final int a;
  public final LongRunningOperation b;
  public ls(LongRunningOperation item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls g, 1 f, 2 d, 3 e, and any other index calls c.
    switch (a) {
      case 0: LongRunningOperation.g(b, (ParseNode) p); break;
      case 1: LongRunningOperation.f(b, (ParseNode) p); break;
      case 2: LongRunningOperation.d(b, (ParseNode) p); break;
      case 3: LongRunningOperation.e(b, (ParseNode) p); break;
      default: LongRunningOperation.c(b, (ParseNode) p); break;
    }
  }
}
