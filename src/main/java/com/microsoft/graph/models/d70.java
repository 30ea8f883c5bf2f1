/*
 * Holds a RiskyServicePrincipal and an index, and on each accept call forwards the parse node with
 * that principal to one of ten static RiskyServicePrincipal methods, picked by the index fixed at
 * construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of RiskyServicePrincipal's static handlers, chosen by index. */
public final class d70 implements Consumer<ParseNode> {
  public final int a;
  public final RiskyServicePrincipal b;

  public d70(RiskyServicePrincipal principal, int index) {
    this.a = index;
    this.b = principal;
  }

  @Override
  public final void accept(ParseNode node) {
    // Cases 0 to 8 are explicit; for example index 5 calls c, while 9 and every value outside 0 to
    // 8 call k.
    switch (a) {
      case 0:
        RiskyServicePrincipal.g(b, node);
        break;
      case 1:
        RiskyServicePrincipal.l(b, node);
        break;
      case 2:
        RiskyServicePrincipal.h(b, node);
        break;
      case 3:
        RiskyServicePrincipal.i(b, node);
        break;
      case 4:
        RiskyServicePrincipal.e(b, node);
        break;
      case 5:
        RiskyServicePrincipal.c(b, node);
        break;
      case 6:
        RiskyServicePrincipal.f(b, node);
        break;
      case 7:
        RiskyServicePrincipal.d(b, node);
        break;
      case 8:
        RiskyServicePrincipal.j(b, node);
        break;
      default:
        RiskyServicePrincipal.k(b, node);
        break;
    }
  }
}
