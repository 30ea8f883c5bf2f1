/*
 * Holds an IosNetworkUsageRule and an index. Accept sends each ParseNode with that rule to one of
 * four static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lq implements Consumer {
  public final int a;
  public final IosNetworkUsageRule b;
  public lq(IosNetworkUsageRule item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls b, 1 a, 2 c, and others call d.
    switch (a) {
      case 0: IosNetworkUsageRule.b(b, (ParseNode) p); break;
      case 1: IosNetworkUsageRule.a(b, (ParseNode) p); break;
      case 2: IosNetworkUsageRule.c(b, (ParseNode) p); break;
      default: IosNetworkUsageRule.d(b, (ParseNode) p); break;
    }
  }
}
