/*
 * Sends each Kiota parse node, with the InvestigationSecurityState kept in b, to one of three
 * static methods of that class chosen by the constant index in a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for InvestigationSecurityState
public final class pp implements Consumer<ParseNode> {
  public final int a;
  public final InvestigationSecurityState b;

  public pp(InvestigationSecurityState state, int index) {
    this.a = index;
    this.b = state;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: InvestigationSecurityState.b(b, parseNode); break;
      case 1: InvestigationSecurityState.a(b, parseNode); break;
      // Used for 2 and for any other unmatched index.
      default: InvestigationSecurityState.c(b, parseNode); break;
    }
  }
}
