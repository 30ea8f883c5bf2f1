/*
 * Holds an AccessPackageLocalizedText and a selector; accept passes the node and the text object
 * to static method a for 0, c for 1 and b for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for AccessPackageLocalizedText; a selects which field is read.
public final class r_2 implements Consumer<ParseNode> {
  
  public r_2(final AccessPackageLocalizedText text, final int i) {
    a = i;
    b = text;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      AccessPackageLocalizedText.a(b, n);
    }
    case 1 -> {
      AccessPackageLocalizedText.c(b, n);
    }
    // Selectors 2, 3 and -1 all reach b.
    default -> {
      AccessPackageLocalizedText.b(b, n);
    }
  }}
  
  public final int a;
  
  public final AccessPackageLocalizedText b;
}
