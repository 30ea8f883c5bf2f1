/*
 * Wraps a ReactionsFacet and a selector; accept forwards the node and the facet to a for 0, d for
 * 1, b for 2 and c for any other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for ReactionsFacet; a selects which field is read.
public final class r40 implements Consumer<ParseNode> {
  
  public r40(final ReactionsFacet facet, final int i) {
    b = facet;
    a = i;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      ReactionsFacet.a(b, n);
    }
    case 1 -> {
      ReactionsFacet.d(b, n);
    }
    case 2 -> {
      ReactionsFacet.b(b, n);
    }
    // Catch-all branch, so a selector of 3 and one of 100 both call c.
    default -> {
      ReactionsFacet.c(b, n);
    }
  }}
  
  public final ReactionsFacet b;
  
  public final int a;
}
