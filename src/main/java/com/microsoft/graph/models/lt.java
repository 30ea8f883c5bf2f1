/*
 * Binds a ManagedAndroidLobApp to an index. Accept sends each ParseNode with that app to static x,
 * A, z or y.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lt implements Consumer {
  public final int a;
  public final ManagedAndroidLobApp b;
  public lt(ManagedAndroidLobApp item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls x, 1 A, 2 z, and any other index calls y.
    switch (a) {
      case 0: ManagedAndroidLobApp.x(b, (ParseNode) p); break;
      case 1: ManagedAndroidLobApp.A(b, (ParseNode) p); break;
      case 2: ManagedAndroidLobApp.z(b, (ParseNode) p); break;
      default: ManagedAndroidLobApp.y(b, (ParseNode) p); break;
    }
  }
}
