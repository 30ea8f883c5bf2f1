/*
 * Holds a VirtualEventPresenterDetails and an int selector. On accept it passes the bound object
 * and its argument, cast to a Kiota ParseNode, to one of eight static methods of that class.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class ok0 implements Consumer {
  public final int a;
  public final VirtualEventPresenterDetails b;

  public ok0(final VirtualEventPresenterDetails target,
      final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    // Each branch ends in break, so a single accept runs exactly one method; with a = 4, for
    // instance, the call is b(target, node).
    switch (a) {
      case 0:
        com.microsoft.graph.models.VirtualEventPresenterDetails.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.VirtualEventPresenterDetails.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.VirtualEventPresenterDetails.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.VirtualEventPresenterDetails.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.VirtualEventPresenterDetails.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 5:
        com.microsoft.graph.models.VirtualEventPresenterDetails.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 6:
        com.microsoft.graph.models.VirtualEventPresenterDetails.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // Reached by any selector other than 0 through 6, such as 8, and calls f.
      default:
        com.microsoft.graph.models.VirtualEventPresenterDetails.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
