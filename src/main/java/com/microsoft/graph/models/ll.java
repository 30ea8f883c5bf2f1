/*
 * Binds an EngagementAsyncOperation to an index. Accept sends each ParseNode with that instance to
 * static h when the index is 0 and to i for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ll implements Consumer {
  public final int a;
  public final EngagementAsyncOperation b;
  public ll(EngagementAsyncOperation item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    switch (a) {
      case 0: EngagementAsyncOperation.h(b, (ParseNode) p); break;
      default: EngagementAsyncOperation.i(b, (ParseNode) p); break;
    }
  }
}
