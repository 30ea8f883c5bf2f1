/*
 * Binds a RiskPreventionContainer to a slot and, per accept, calls a, b or c with that container
 * and the value cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of RiskPreventionContainer's static handlers, chosen by index. */
public final class a70 implements Consumer {
  public final int a;
  public final RiskPreventionContainer b;

  public a70(final RiskPreventionContainer riskPreventionContainer, final int index) {
    this.a = index;
    this.b = riskPreventionContainer;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> RiskPreventionContainer.a(b, (ParseNode) value);
      case 1 -> RiskPreventionContainer.b(b, (ParseNode) value);
      // Covers slot 2 and every slot outside 0 and 1.
      default -> RiskPreventionContainer.c(b, (ParseNode) value);
    }
  }
}
