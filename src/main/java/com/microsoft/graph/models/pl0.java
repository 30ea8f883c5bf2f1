/*
 * Acts as a Consumer of Kiota parse nodes that forwards each node, together with the
 * WebPartPosition stored at construction, to one of five static WebPartPosition methods picked by
 * a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for WebPartPosition
public final class pl0 implements Consumer<ParseNode> {
  public final int a;
  public final WebPartPosition b;

  public pl0(WebPartPosition position, int index) {
    this.a = index;
    this.b = position;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: WebPartPosition.e(b, parseNode); break;
      case 1: WebPartPosition.a(b, parseNode); break;
      case 2: WebPartPosition.b(b, parseNode); break;
      case 3: WebPartPosition.c(b, parseNode); break;
      // Indices 0 to 3 have their own cases; 4 and any other value, negative included, end here.
      default: WebPartPosition.d(b, parseNode); break;
    }
  }
}
