/*
 * Forwards parse nodes for one TaskReportSummary instance to one of five static methods, picked by
 * the final id set at construction. The node and the entity go through unchanged.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the TaskReportSummary field handler selected by $id.
public final class TaskReportSummaryConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final TaskReportSummary entity;

  public TaskReportSummaryConsumer(TaskReportSummary entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        TaskReportSummary.d(this.entity, value);
        return;
      case 1:
        TaskReportSummary.e(this.entity, value);
        return;
      case 2:
        TaskReportSummary.c(this.entity, value);
        return;
      case 3:
        TaskReportSummary.a(this.entity, value);
        return;
      // Only ids 0 to 3 reach d, e, c and a; every other id calls b.
      default:
        TaskReportSummary.b(this.entity, value);
        return;
    }
  }
}
