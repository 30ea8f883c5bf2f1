package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.BookingsAvailabilityWindow] deserialization.
 */
public final class u7 implements Consumer {
  public final int kind;
  public final BookingsAvailabilityWindow target;

  public u7(final BookingsAvailabilityWindow window, final int kind) {
    this.kind = kind;
    this.target = window;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: BookingsAvailabilityWindow.e(target, (ParseNode) n); return;
      // Kind 0 calls e; every other value, not only 1, routes to d on the same window.
      default: BookingsAvailabilityWindow.d(target, (ParseNode) n); return;
    }
  }
}
