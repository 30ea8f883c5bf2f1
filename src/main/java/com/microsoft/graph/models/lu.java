/*
 * Binds a ManagedMobileLobApp to an index so accept forwards each ParseNode, with that app, to one
 * of four static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lu implements Consumer {
  public final int a;
  public final ManagedMobileLobApp b;
  public lu(ManagedMobileLobApp item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls v, 1 w, 2 t, and any other index calls u.
    switch (a) {
      case 0: ManagedMobileLobApp.v(b, (ParseNode) p); break;
      case 1: ManagedMobileLobApp.w(b, (ParseNode) p); break;
      case 2: ManagedMobileLobApp.t(b, (ParseNode) p); break;
      default: ManagedMobileLobApp.u(b, (ParseNode) p); break;
    }
  }
}
