/*
 * Maps a branch number to one of eleven static SignInConditions methods and calls it with the
 * target bound at construction and the accepted value cast to ParseNode. Neither field can be
 * reassigned after the constructor runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SignInConditionsParseConsumer implements Consumer {
  public final int branch;
  public final SignInConditions target;
  /**
   * Arguments are stored without validation; a branch of 11 or more, or below 0, later selects h.
   */
  public SignInConditionsParseConsumer(SignInConditions target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // Branch 0 calls j and branch 9 calls i, so arm order does not follow method names.
    switch (branch) {
      case 0 -> SignInConditions.j(target, (ParseNode) value);
      case 1 -> SignInConditions.a(target, (ParseNode) value);
      case 2 -> SignInConditions.f(target, (ParseNode) value);
      case 3 -> SignInConditions.b(target, (ParseNode) value);
      case 4 -> SignInConditions.d(target, (ParseNode) value);
      case 5 -> SignInConditions.g(target, (ParseNode) value);
      case 6 -> SignInConditions.k(target, (ParseNode) value);
      case 7 -> SignInConditions.c(target, (ParseNode) value);
      case 8 -> SignInConditions.e(target, (ParseNode) value);
      case 9 -> SignInConditions.i(target, (ParseNode) value);
      // Branch 10 and every unlisted value reach h.
      default -> SignInConditions.h(target, (ParseNode) value);
    }
  }
}
