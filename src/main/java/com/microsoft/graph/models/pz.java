/*
 * Forwards each Kiota parse node, with the ParseExpressionResponse given at construction, to one
 * of six static methods of that class; the index passed to the constructor fixes which one for the
 * instance's lifetime.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for ParseExpressionResponse
public final class pz implements Consumer<ParseNode> {
  public final int a;
  public final ParseExpressionResponse b;

  public pz(ParseExpressionResponse response, int index) {
    this.a = index;
    this.b = response;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: ParseExpressionResponse.d(b, parseNode); break;
      case 1: ParseExpressionResponse.f(b, parseNode); break;
      case 2: ParseExpressionResponse.a(b, parseNode); break;
      case 3: ParseExpressionResponse.c(b, parseNode); break;
      case 4: ParseExpressionResponse.b(b, parseNode); break;
      // Covers 5 and every other unmatched index.
      default: ParseExpressionResponse.e(b, parseNode); break;
    }
  }
}
