/*
 * Binds a TaskDefinition instance to a fixed selector so that each parse node given to accept
 * reaches one of six static TaskDefinition methods, together with that instance.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the TaskDefinition field handler selected by $id.
public final class TaskDefinitionConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final TaskDefinition entity;

  /**
   * Stores both arguments as given; nothing here checks the entity or the range of id.
   */
  public TaskDefinitionConsumer(TaskDefinition entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        TaskDefinition.c(this.entity, value);
        return;
      case 1:
        TaskDefinition.f(this.entity, value);
        return;
      case 2:
        TaskDefinition.g(this.entity, value);
        return;
      case 3:
        TaskDefinition.d(this.entity, value);
        return;
      case 4:
        TaskDefinition.e(this.entity, value);
        return;
      // Ids other than 0 to 4 call h.
      default:
        TaskDefinition.h(this.entity, value);
        return;
    }
  }
}
