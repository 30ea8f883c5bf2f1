/*
 * Passes each Kiota parse node, paired with the GeoCoordinates stored in b, to one of four static
 * GeoCoordinates methods selected by the constant index in a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for GeoCoordinates
public final class pn implements Consumer<ParseNode> {
  public final int a;
  public final GeoCoordinates b;

  public pn(GeoCoordinates coordinates, int index) {
    this.a = index;
    this.b = coordinates;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: GeoCoordinates.d(b, parseNode); break;
      case 1: GeoCoordinates.b(b, parseNode); break;
      case 2: GeoCoordinates.a(b, parseNode); break;
      // Reached by index 3 and by any value outside 0 to 2.
      default: GeoCoordinates.c(b, parseNode); break;
    }
  }
}
