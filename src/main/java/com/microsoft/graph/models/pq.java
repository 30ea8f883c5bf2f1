/*
 * Forwards each Kiota parse node and the IosUpdateConfiguration stored in b to one of four static
 * methods of that class, the target fixed by the index in a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for IosUpdateConfiguration
public final class pq implements Consumer<ParseNode> {
  public final int a;
  public final IosUpdateConfiguration b;

  public pq(IosUpdateConfiguration configuration, int index) {
    this.a = index;
    this.b = configuration;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: IosUpdateConfiguration.q(b, parseNode); break;
      case 1: IosUpdateConfiguration.n(b, parseNode); break;
      case 2: IosUpdateConfiguration.p(b, parseNode); break;
      // Taken for index 3 and for any value outside 0 to 2.
      default: IosUpdateConfiguration.o(b, parseNode); break;
    }
  }
}
