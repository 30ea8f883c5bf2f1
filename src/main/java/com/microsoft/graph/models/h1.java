/*
 * Adapts an Agreement to a ParseNode callback. The selector stored at construction chooses which
 * of eight static Agreement methods receives the stored agreement and each node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class h1 implements Consumer<ParseNode> {
  public final Agreement b;
  public final int a;
  public h1(Agreement target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        Agreement.e(b, parseNode);
        break;
      case 1:
        Agreement.d(b, parseNode);
        break;
      case 2:
        Agreement.f(b, parseNode);
        break;
      case 3:
        Agreement.c(b, parseNode);
        break;
      case 4:
        Agreement.g(b, parseNode);
        break;
      case 5:
        Agreement.i(b, parseNode);
        break;
      case 6:
        Agreement.j(b, parseNode);
        break;
      // Selector 7 and any value outside 0 to 6 call h, so new h1(agreement, 7) and new
      // h1(agreement, -2) behave alike.
      default:
        Agreement.h(b, parseNode);
        break;
    }
  }
}
