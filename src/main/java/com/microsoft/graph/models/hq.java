/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, together with the
 * stored IosLobAppAssignmentSettings to one of three static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the IosLobAppAssignmentSettings deserializer chosen by the selector. */
public final class hq implements Consumer {
  public final IosLobAppAssignmentSettings settings;
  public final int selector;

  public hq(final IosLobAppAssignmentSettings settings, final int selector) {
    this.selector = selector;
    this.settings = settings;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 0 calls b, 1 calls c, and any other value calls d.
    switch (this.selector) {
      case 0:
        IosLobAppAssignmentSettings.b(this.settings, (ParseNode) val);
        return;
      case 1:
        IosLobAppAssignmentSettings.c(this.settings, (ParseNode) val);
        return;
      default:
        IosLobAppAssignmentSettings.d(this.settings, (ParseNode) val);
        return;
    }
  }
}
