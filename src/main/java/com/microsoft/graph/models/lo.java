/*
 * Binds an IdentityContainer to a fixed index so that accept can pass each ParseNode, along with
 * that container, to one of nine static methods on IdentityContainer.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lo implements Consumer {
  public final int a;
  public final IdentityContainer b;
  public lo(IdentityContainer item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls h, 1 e, 2 g, 3 k, 4 c, 5 d, 6 f, 7 i, and any other index calls j.
    switch (a) {
      case 0: IdentityContainer.h(b, (ParseNode) p); break;
      case 1: IdentityContainer.e(b, (ParseNode) p); break;
      case 2: IdentityContainer.g(b, (ParseNode) p); break;
      case 3: IdentityContainer.k(b, (ParseNode) p); break;
      case 4: IdentityContainer.c(b, (ParseNode) p); break;
      case 5: IdentityContainer.d(b, (ParseNode) p); break;
      case 6: IdentityContainer.f(b, (ParseNode) p); break;
      case 7: IdentityContainer.i(b, (ParseNode) p); break;
      default: IdentityContainer.j(b, (ParseNode) p); break;
    }
  }
}
