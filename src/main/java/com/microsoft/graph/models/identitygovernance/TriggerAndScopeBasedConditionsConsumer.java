/*
 * Forwards each parse node for one TriggerAndScopeBasedConditions instance to one of two static
 * methods, selected by the id fixed at construction.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the TriggerAndScopeBasedConditions field handler selected by $id.
public final class TriggerAndScopeBasedConditionsConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final TriggerAndScopeBasedConditions entity;

  public TriggerAndScopeBasedConditionsConsumer(TriggerAndScopeBasedConditions entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        TriggerAndScopeBasedConditions.b(this.entity, value);
        return;
      // Id 0 calls b; any other id, such as 1 or -1, calls c.
      default:
        TriggerAndScopeBasedConditions.c(this.entity, value);
        return;
    }
  }
}
