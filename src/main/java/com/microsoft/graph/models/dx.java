/*
 * Holds an ObjectDefinition and an index, and on accept routes the definition and the ParseNode to
 * one of five static ObjectDefinition methods selected by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dx implements Consumer<ParseNode> {

  public final int a;
  public final ObjectDefinition b;

  public dx(final ObjectDefinition definition, final int index) {
    this.a = index;
    this.b = definition;
  }

  @Override
  public final void accept(ParseNode loaded) {
    switch (a) {
      case 0:
        ObjectDefinition.a(b, loaded);
        return;
      case 1:
        ObjectDefinition.e(b, loaded);
        return;
      case 2:
        ObjectDefinition.d(b, loaded);
        return;
      case 3:
        ObjectDefinition.c(b, loaded);
        return;
      // Reached by index 4 and by any value not matched above, so b is the fallback target.
      default:
        ObjectDefinition.b(b, loaded);
    }
  }
}
