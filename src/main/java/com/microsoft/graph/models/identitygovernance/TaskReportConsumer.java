/*
 * Lets a Consumer<ParseNode> callback pass parse nodes for one TaskReport instance to one of
 * twelve static methods of TaskReport. The id fixed when the consumer is built chooses the target,
 * and the entity reference given then goes with every call.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the TaskReport field handler selected by $id.
public final class TaskReportConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final TaskReport entity;

  public TaskReportConsumer(TaskReport entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    // The ids follow no order in the method letters; for example, id 0 calls i and id 3 calls n.
    // The mapping can only be read from the switch itself.
    switch ($id) {
      case 0:
        TaskReport.i(this.entity, value);
        return;
      case 1:
        TaskReport.e(this.entity, value);
        return;
      case 2:
        TaskReport.c(this.entity, value);
        return;
      case 3:
        TaskReport.n(this.entity, value);
        return;
      case 4:
        TaskReport.l(this.entity, value);
        return;
      case 5:
        TaskReport.k(this.entity, value);
        return;
      case 6:
        TaskReport.h(this.entity, value);
        return;
      case 7:
        TaskReport.d(this.entity, value);
        return;
      case 8:
        TaskReport.j(this.entity, value);
        return;
      case 9:
        TaskReport.g(this.entity, value);
        return;
      case 10:
        TaskReport.f(this.entity, value);
        return;
      // Ids other than 0 to 10 call m.
      default:
        TaskReport.m(this.entity, value);
        return;
    }
  }
}
