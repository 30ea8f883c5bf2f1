/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, and the stored
 * LogicAppTriggerEndpointConfiguration to one of four static methods of that class, chosen by the
 * selector set in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the LogicAppTriggerEndpointConfiguration deserializer chosen by the selector. */
public final class hs implements Consumer {
  public final LogicAppTriggerEndpointConfiguration configuration;
  public final int selector;

  public hs(
      final LogicAppTriggerEndpointConfiguration configuration, final int selector) {
    this.selector = selector;
    this.configuration = configuration;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 0 calls e, 1 calls b, 2 calls c, and 3 or any other value calls d.
    switch (this.selector) {
      case 0:
        LogicAppTriggerEndpointConfiguration.e(this.configuration, (ParseNode) val);
        return;
      case 1:
        LogicAppTriggerEndpointConfiguration.b(this.configuration, (ParseNode) val);
        return;
      case 2:
        LogicAppTriggerEndpointConfiguration.c(this.configuration, (ParseNode) val);
        return;
      default:
        LogicAppTriggerEndpointConfiguration.d(this.configuration, (ParseNode) val);
        return;
    }
  }
}
