/*
 * Lets a Consumer<ParseNode> callback send a parse node to one of eleven static methods of
 * TopWorkflowsInsightsSummary, passing the instance bound at construction. The final id picks the
 * method on every call, so an instance never switches targets.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the TopWorkflowsInsightsSummary field handler selected by $id.
public final class TopWorkflowsInsightsSummaryConsumer implements Consumer<ParseNode> {
  public final int $id;
  /**
   * Passed as is to the selected method; the constructor does not check it for null.
   */
  public final TopWorkflowsInsightsSummary entity;

  public TopWorkflowsInsightsSummaryConsumer(TopWorkflowsInsightsSummary entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    // Each case returns after its single call, so no node reaches two methods.
    switch ($id) {
      case 0:
        TopWorkflowsInsightsSummary.k(this.entity, value);
        return;
      case 1:
        TopWorkflowsInsightsSummary.g(this.entity, value);
        return;
      case 2:
        TopWorkflowsInsightsSummary.h(this.entity, value);
        return;
      case 3:
        TopWorkflowsInsightsSummary.i(this.entity, value);
        return;
      case 4:
        TopWorkflowsInsightsSummary.e(this.entity, value);
        return;
      case 5:
        TopWorkflowsInsightsSummary.a(this.entity, value);
        return;
      case 6:
        TopWorkflowsInsightsSummary.j(this.entity, value);
        return;
      case 7:
        TopWorkflowsInsightsSummary.d(this.entity, value);
        return;
      case 8:
        TopWorkflowsInsightsSummary.b(this.entity, value);
        return;
      case 9:
        TopWorkflowsInsightsSummary.f(this.entity, value);
        return;
      // Ids other than 0 to 9 call c.
      default:
        TopWorkflowsInsightsSummary.c(this.entity, value);
        return;
    }
  }
}
