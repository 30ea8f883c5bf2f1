/*
 * Lets a Consumer<ParseNode> callback hand a parse node to one of eleven static methods of
 * UserProcessingResult, together with the instance given at construction. The id is fixed for the
 * consumer's life and picks the method on each call. The node and the entity are passed through
 * unchanged.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the UserProcessingResult field handler selected by $id.
public final class UserProcessingResultConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final UserProcessingResult entity;

  public UserProcessingResultConsumer(UserProcessingResult entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        UserProcessingResult.k(this.entity, value);
        return;
      case 1:
        UserProcessingResult.h(this.entity, value);
        return;
      case 2:
        UserProcessingResult.l(this.entity, value);
        return;
      case 3:
        UserProcessingResult.m(this.entity, value);
        return;
      case 4:
        UserProcessingResult.c(this.entity, value);
        return;
      case 5:
        UserProcessingResult.g(this.entity, value);
        return;
      case 6:
        UserProcessingResult.e(this.entity, value);
        return;
      case 7:
        UserProcessingResult.f(this.entity, value);
        return;
      case 8:
        UserProcessingResult.j(this.entity, value);
        return;
      case 9:
        UserProcessingResult.d(this.entity, value);
        return;
      // Ids outside 0 to 9 call i.
      default:
        UserProcessingResult.i(this.entity, value);
        return;
    }
  }
}
