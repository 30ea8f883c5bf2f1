/*
 * Lets a Consumer<ParseNode> callback feed a parse node to one of fourteen static methods of Run,
 * with the Run instance given at construction as the first argument. Both fields are final, so the
 * id chosen when the consumer is built fixes the target for its whole life.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the Run field handler selected by $id.
public final class RunConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final Run entity;

  public RunConsumer(Run entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        Run.n(this.entity, value);
        return;
      case 1:
        Run.m(this.entity, value);
        return;
      case 2:
        Run.l(this.entity, value);
        return;
      case 3:
        Run.i(this.entity, value);
        return;
      case 4:
        Run.j(this.entity, value);
        return;
      case 5:
        Run.f(this.entity, value);
        return;
      case 6:
        Run.d(this.entity, value);
        return;
      case 7:
        Run.k(this.entity, value);
        return;
      case 8:
        Run.p(this.entity, value);
        return;
      case 9:
        Run.g(this.entity, value);
        return;
      case 10:
        Run.h(this.entity, value);
        return;
      case 11:
        Run.e(this.entity, value);
        return;
      case 12:
        Run.c(this.entity, value);
        return;
      // Ids above 12 or below 0 call o.
      default:
        Run.o(this.entity, value);
        return;
    }
  }
}
