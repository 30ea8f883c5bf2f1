/*
 * Passes each Kiota parse node, paired with the OnenoteSection stored in b, to one of six static
 * OnenoteSection methods chosen by the constant index in a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for OnenoteSection
public final class py implements Consumer<ParseNode> {
  public final int a;
  public final OnenoteSection b;

  public py(OnenoteSection section, int index) {
    this.a = index;
    this.b = section;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: OnenoteSection.l(b, parseNode); break;
      case 1: OnenoteSection.i(b, parseNode); break;
      case 2: OnenoteSection.k(b, parseNode); break;
      case 3: OnenoteSection.n(b, parseNode); break;
      case 4: OnenoteSection.m(b, parseNode); break;
      // Handles index 5 and any value outside 0 to 4.
      default: OnenoteSection.j(b, parseNode); break;
    }
  }
}
