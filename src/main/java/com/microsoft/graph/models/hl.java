/*
 * Implements a raw Consumer that casts each accepted value to ParseNode and hands it, with the
 * EndUserNotificationDetail kept from construction, to one of six static methods of that class
 * selected by a final int.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the EndUserNotificationDetail deserializer chosen by the selector. */
public final class hl implements Consumer {
  public final EndUserNotificationDetail detail;
  public final int selector;

  public hl(final EndUserNotificationDetail detail, final int selector) {
    this.selector = selector;
    this.detail = detail;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 4 calls g; 5, or any value such as -1 or 9, calls c, since default catches all
    // unlisted ints.
    switch (this.selector) {
      case 0:
        EndUserNotificationDetail.h(this.detail, (ParseNode) val);
        return;
      case 1:
        EndUserNotificationDetail.e(this.detail, (ParseNode) val);
        return;
      case 2:
        EndUserNotificationDetail.f(this.detail, (ParseNode) val);
        return;
      case 3:
        EndUserNotificationDetail.d(this.detail, (ParseNode) val);
        return;
      case 4:
        EndUserNotificationDetail.g(this.detail, (ParseNode) val);
        return;
      default:
        EndUserNotificationDetail.c(this.detail, (ParseNode) val);
        return;
    }
  }
}
