/*
 * Forwards parse nodes for one UserSummary instance to one of six static methods, chosen by the
 * final id set when the consumer is built.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the UserSummary field handler selected by $id.
public final class UserSummaryConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final UserSummary entity;

  public UserSummaryConsumer(UserSummary entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        UserSummary.e(this.entity, value);
        return;
      case 1:
        UserSummary.b(this.entity, value);
        return;
      case 2:
        UserSummary.f(this.entity, value);
        return;
      case 3:
        UserSummary.d(this.entity, value);
        return;
      case 4:
        UserSummary.c(this.entity, value);
        return;
      // Ids other than 0 to 4 call a; for example, id 5 and id 9 both reach a.
      default:
        UserSummary.a(this.entity, value);
        return;
    }
  }
}
