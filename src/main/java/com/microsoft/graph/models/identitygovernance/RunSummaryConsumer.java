/*
 * Forwards parse nodes for one RunSummary instance to one of seven static methods of RunSummary,
 * selected by the id fixed at construction. The node and the stored entity are passed as they are.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the RunSummary field handler selected by $id.
public final class RunSummaryConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final RunSummary entity;

  public RunSummaryConsumer(RunSummary entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        RunSummary.e(this.entity, value);
        return;
      case 1:
        RunSummary.b(this.entity, value);
        return;
      case 2:
        RunSummary.a(this.entity, value);
        return;
      case 3:
        RunSummary.g(this.entity, value);
        return;
      case 4:
        RunSummary.f(this.entity, value);
        return;
      case 5:
        RunSummary.d(this.entity, value);
        return;
      // Any id outside 0 to 5 calls c; id 6 is one example.
      default:
        RunSummary.c(this.entity, value);
        return;
    }
  }
}
