/*
 * Binds a LifecycleWorkflowsContainer instance to a selector so that a Consumer<ParseNode>
 * callback can hand each parse node to one of seven static methods of that class. The selector is
 * final, so an instance forwards every node it receives to the same method, passing the entity
 * reference it was built with.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the LifecycleWorkflowsContainer field handler selected by $id.
public final class LifecycleWorkflowsContainerConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final LifecycleWorkflowsContainer entity;

  public LifecycleWorkflowsContainerConsumer(LifecycleWorkflowsContainer entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        LifecycleWorkflowsContainer.e(this.entity, value);
        return;
      case 1:
        LifecycleWorkflowsContainer.d(this.entity, value);
        return;
      case 2:
        LifecycleWorkflowsContainer.c(this.entity, value);
        return;
      case 3:
        LifecycleWorkflowsContainer.g(this.entity, value);
        return;
      case 4:
        LifecycleWorkflowsContainer.f(this.entity, value);
        return;
      case 5:
        LifecycleWorkflowsContainer.h(this.entity, value);
        return;
      // Ids other than 0 to 5 call i; id 6 is one such value, as is any larger or negative id.
      default:
        LifecycleWorkflowsContainer.i(this.entity, value);
        return;
    }
  }
}
