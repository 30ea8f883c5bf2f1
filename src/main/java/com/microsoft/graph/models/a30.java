/*
 * Pairs one PrivilegedAccessGroup with a slot number fixed at construction. On each accept it
 * passes the value, cast to ParseNode, and that instance to the static handler the slot picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of PrivilegedAccessGroup's static handlers, chosen by index. */
public final class a30 implements Consumer {
  public final int a;
  public final PrivilegedAccessGroup b;

  public a30(final PrivilegedAccessGroup privilegedAccessGroup, final int index) {
    this.a = index;
    this.b = privilegedAccessGroup;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> PrivilegedAccessGroup.i(b, (ParseNode) value);
      case 1 -> PrivilegedAccessGroup.d(b, (ParseNode) value);
      case 2 -> PrivilegedAccessGroup.e(b, (ParseNode) value);
      case 3 -> PrivilegedAccessGroup.c(b, (ParseNode) value);
      case 4 -> PrivilegedAccessGroup.g(b, (ParseNode) value);
      case 5 -> PrivilegedAccessGroup.h(b, (ParseNode) value);
      // Slots 6 and up, and any negative slot, all land here, so a bad slot never throws but
      // reaches f.
      default -> PrivilegedAccessGroup.f(b, (ParseNode) value);
    }
  }
}
