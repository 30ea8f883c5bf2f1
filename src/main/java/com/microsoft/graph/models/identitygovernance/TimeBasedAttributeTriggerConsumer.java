/*
 * Routes each parse node for one TimeBasedAttributeTrigger instance to one of two static methods,
 * chosen by the id fixed at construction.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the TimeBasedAttributeTrigger field handler selected by $id.
public final class TimeBasedAttributeTriggerConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final TimeBasedAttributeTrigger entity;

  public TimeBasedAttributeTriggerConsumer(TimeBasedAttributeTrigger entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        TimeBasedAttributeTrigger.b(this.entity, value);
        return;
      // Id 0 calls b; every other id, for example 1, calls c.
      default:
        TimeBasedAttributeTrigger.c(this.entity, value);
        return;
    }
  }
}
