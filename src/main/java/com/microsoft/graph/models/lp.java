/*
 * Pairs an InternalDomainFederation with a fixed index. Accept casts its argument to ParseNode and
 * calls one of eight static methods on that class with the stored federation.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lp implements Consumer {
  public final int a;
  public final InternalDomainFederation b;
  public lp(InternalDomainFederation item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls n, 1 o, 2 m, 3 l, 4 j, 5 p, 6 i, and every other index calls k.
    switch (a) {
      case 0: InternalDomainFederation.n(b, (ParseNode) p); break;
      case 1: InternalDomainFederation.o(b, (ParseNode) p); break;
      case 2: InternalDomainFederation.m(b, (ParseNode) p); break;
      case 3: InternalDomainFederation.l(b, (ParseNode) p); break;
      case 4: InternalDomainFederation.j(b, (ParseNode) p); break;
      case 5: InternalDomainFederation.p(b, (ParseNode) p); break;
      case 6: InternalDomainFederation.i(b, (ParseNode) p); break;
      default: InternalDomainFederation.k(b, (ParseNode) p); break;
    }
  }
}
