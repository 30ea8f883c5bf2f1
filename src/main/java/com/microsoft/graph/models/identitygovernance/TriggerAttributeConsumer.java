/*
 * Routes parse nodes for one TriggerAttribute instance to b when the id is 0 and to a for any
 * other id.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the TriggerAttribute field handler selected by $id.
public final class TriggerAttributeConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final TriggerAttribute entity;

  /**
   * Both values are kept as given, and neither is checked.
   */
  public TriggerAttributeConsumer(TriggerAttribute entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        TriggerAttribute.b(this.entity, value);
        return;
      default:
        TriggerAttribute.a(this.entity, value);
        return;
    }
  }
}
