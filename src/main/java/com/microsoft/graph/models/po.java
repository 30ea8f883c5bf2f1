/*
 * Forwards each Kiota parse node and the stored IdentitySet to one of four static IdentitySet
 * methods, chosen by the index set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for IdentitySet
public final class po implements Consumer<ParseNode> {
  public final int a;
  public final IdentitySet b;

  public po(IdentitySet set, int index) {
    this.a = index;
    this.b = set;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: IdentitySet.c(b, parseNode); break;
      case 1: IdentitySet.a(b, parseNode); break;
      case 2: IdentitySet.b(b, parseNode); break;
      // Index 3 or any unmatched value ends here.
      default: IdentitySet.d(b, parseNode); break;
    }
  }
}
