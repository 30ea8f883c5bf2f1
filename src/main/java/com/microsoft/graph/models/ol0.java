/*
 * Wraps a WebPartData and a selector; accept casts its argument to ParseNode and passes the bound
 * object and that node to one of six static WebPartData methods picked by the selector.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class ol0 implements Consumer {
  public final int a;
  public final WebPartData b;

  public ol0(final WebPartData target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        // This a is the static method of WebPartData, not the selector field a that chose this
        // branch.
        com.microsoft.graph.models.WebPartData.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.WebPartData.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.WebPartData.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.WebPartData.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.WebPartData.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // Any selector outside 0 to 4, for example 5, calls b.
      default:
        com.microsoft.graph.models.WebPartData.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
