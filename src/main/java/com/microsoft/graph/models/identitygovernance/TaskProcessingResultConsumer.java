/*
 * Forwards each parse node, paired with the TaskProcessingResult instance the consumer holds, to
 * one of seven static methods of TaskProcessingResult. The id fixed at construction chooses the
 * method.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the TaskProcessingResult field handler selected by $id.
public final class TaskProcessingResultConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final TaskProcessingResult entity;

  public TaskProcessingResultConsumer(TaskProcessingResult entity, int id) {
    $id = id;
    this.entity = entity;
  }

  /**
   * accept itself returns nothing. Consumers built with the same entity but different ids all pass
   * that one object, each to its own method.
   */
  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        TaskProcessingResult.h(this.entity, value);
        return;
      case 1:
        TaskProcessingResult.f(this.entity, value);
        return;
      case 2:
        TaskProcessingResult.d(this.entity, value);
        return;
      case 3:
        TaskProcessingResult.g(this.entity, value);
        return;
      case 4:
        TaskProcessingResult.i(this.entity, value);
        return;
      case 5:
        TaskProcessingResult.e(this.entity, value);
        return;
      // Ids other than 0 to 5 call c.
      default:
        TaskProcessingResult.c(this.entity, value);
        return;
    }
  }
}
