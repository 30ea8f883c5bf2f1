/*
 * Binds one UserFlowApiConnectorConfiguration to a fixed index so accept can pass each ParseNode,
 * with that instance, to one static method of the class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lj0 implements Consumer {
  public final int a;
  public final UserFlowApiConnectorConfiguration b;
  public lj0(UserFlowApiConnectorConfiguration item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // Index 0 calls c, 1 calls b, and any other value, including negatives, calls a.
    switch (a) {
      case 0: UserFlowApiConnectorConfiguration.c(b, (ParseNode) p); break;
      case 1: UserFlowApiConnectorConfiguration.b(b, (ParseNode) p); break;
      default: UserFlowApiConnectorConfiguration.a(b, (ParseNode) p); break;
    }
  }
}
