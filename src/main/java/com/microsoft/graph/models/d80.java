/*
 * Routes each parse node, with a stored ScoredEmailAddress, to one of five static
 * ScoredEmailAddress methods chosen by an index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of ScoredEmailAddress's static handlers, chosen by index. */
public final class d80 implements Consumer<ParseNode> {
  public final int a;
  public final ScoredEmailAddress b;

  public d80(ScoredEmailAddress address, int index) {
    this.a = index;
    this.b = address;
  }

  @Override
  public final void accept(ParseNode node) {
    // Index 1 calls e and index 4 calls d; values outside 0 to 3 also call d.
    switch (a) {
      case 0:
        ScoredEmailAddress.a(b, node);
        break;
      case 1:
        ScoredEmailAddress.e(b, node);
        break;
      case 2:
        ScoredEmailAddress.b(b, node);
        break;
      case 3:
        ScoredEmailAddress.c(b, node);
        break;
      default:
        ScoredEmailAddress.d(b, node);
        break;
    }
  }
}
