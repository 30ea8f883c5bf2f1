/*
 * Wraps a SectionLinks instance and a selector; accept hands the node and that instance to c for
 * 0, a for 1 and b for any other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for SectionLinks; a selects which field is read.
public final class r80 implements Consumer<ParseNode> {
  
  public r80(final SectionLinks links, final int i) {
    a = i;
    b = links;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      SectionLinks.c(b, n);
    }
    case 1 -> {
      SectionLinks.a(b, n);
    }
    // For example, selector 2 reaches b here, as does any negative value.
    default -> {
      SectionLinks.b(b, n);
    }
  }}
  
  public final int a;
  
  public final SectionLinks b;
}
