/*
 * Binds a Workflow instance to a fixed selector so that each parse node passed to accept reaches
 * one of nine static methods of Workflow, with that instance as the first argument.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the Workflow field handler selected by $id.
public final class WorkflowConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final Workflow entity;

  public WorkflowConsumer(Workflow entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    // The switch reads the final id, so repeated accept calls on one consumer always reach the
    // same method.
    switch ($id) {
      case 0:
        Workflow.u(this.entity, value);
        return;
      case 1:
        Workflow.o(this.entity, value);
        return;
      case 2:
        Workflow.n(this.entity, value);
        return;
      case 3:
        Workflow.t(this.entity, value);
        return;
      case 4:
        Workflow.r(this.entity, value);
        return;
      case 5:
        Workflow.q(this.entity, value);
        return;
      case 6:
        Workflow.s(this.entity, value);
        return;
      case 7:
        Workflow.m(this.entity, value);
        return;
      // Ids other than 0 to 7 call p.
      default:
        Workflow.p(this.entity, value);
        return;
    }
  }
}
