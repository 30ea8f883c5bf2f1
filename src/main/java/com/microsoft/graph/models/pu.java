/*
 * Sends each Kiota parse node, with the MediaContentRatingGermany held in b, to one of three
 * static methods of that class picked by the constant index in a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for MediaContentRatingGermany
public final class pu implements Consumer<ParseNode> {
  public final int a;
  public final MediaContentRatingGermany b;

  public pu(MediaContentRatingGermany germany, int index) {
    this.a = index;
    this.b = germany;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: MediaContentRatingGermany.a(b, parseNode); break;
      case 1: MediaContentRatingGermany.b(b, parseNode); break;
      // Reached by 2 and by any other index.
      default: MediaContentRatingGermany.c(b, parseNode); break;
    }
  }
}
