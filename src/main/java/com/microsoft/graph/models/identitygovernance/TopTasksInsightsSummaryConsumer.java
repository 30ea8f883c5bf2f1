/*
 * Binds a TopTasksInsightsSummary instance to a final selector so that each parse node given to
 * accept goes to one of nine static methods of that class, with the bound instance as the first
 * argument. Because the selector is fixed, one consumer serves one target, so reaching several
 * targets takes several consumers sharing the entity.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the TopTasksInsightsSummary field handler selected by $id.
public final class TopTasksInsightsSummaryConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final TopTasksInsightsSummary entity;

  public TopTasksInsightsSummaryConsumer(TopTasksInsightsSummary entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        TopTasksInsightsSummary.e(this.entity, value);
        return;
      case 1:
        TopTasksInsightsSummary.b(this.entity, value);
        return;
      case 2:
        TopTasksInsightsSummary.h(this.entity, value);
        return;
      case 3:
        TopTasksInsightsSummary.a(this.entity, value);
        return;
      case 4:
        TopTasksInsightsSummary.d(this.entity, value);
        return;
      case 5:
        TopTasksInsightsSummary.f(this.entity, value);
        return;
      case 6:
        TopTasksInsightsSummary.g(this.entity, value);
        return;
      case 7:
        TopTasksInsightsSummary.i(this.entity, value);
        return;
      // Ids other than 0 to 7 call c; id 8 is one such value.
      default:
        TopTasksInsightsSummary.c(this.entity, value);
        return;
    }
  }
}
