/*
 * Routes each parse node to one of nine static methods of Task, always passing the Task instance
 * given at construction. The final id fixes which method is the target.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the Task field handler selected by $id.
public final class TaskConsumer implements Consumer<ParseNode> {
  /**
   * Read on every accept call to pick the target; it cannot change after the constructor sets it.
   */
  public final int $id;
  public final Task entity;

  public TaskConsumer(Task entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        Task.g(this.entity, value);
        return;
      case 1:
        Task.i(this.entity, value);
        return;
      case 2:
        Task.e(this.entity, value);
        return;
      case 3:
        Task.f(this.entity, value);
        return;
      case 4:
        Task.d(this.entity, value);
        return;
      case 5:
        Task.j(this.entity, value);
        return;
      case 6:
        Task.h(this.entity, value);
        return;
      case 7:
        Task.c(this.entity, value);
        return;
      // Ids other than 0 to 7 call k.
      default:
        Task.k(this.entity, value);
        return;
    }
  }
}
