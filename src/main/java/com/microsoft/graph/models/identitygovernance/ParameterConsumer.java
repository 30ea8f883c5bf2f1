/*
 * Forwards each parse node, with the Parameter instance given at construction, to one of four
 * static methods of Parameter chosen by the fixed id.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the Parameter field handler selected by $id.
public final class ParameterConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final Parameter entity;

  public ParameterConsumer(Parameter entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        Parameter.c(this.entity, value);
        return;
      case 1:
        Parameter.b(this.entity, value);
        return;
      case 2:
        Parameter.a(this.entity, value);
        return;
      // Ids 0, 1 and 2 call c, b and a in that order; any other id calls d.
      default:
        Parameter.d(this.entity, value);
        return;
    }
  }
}
