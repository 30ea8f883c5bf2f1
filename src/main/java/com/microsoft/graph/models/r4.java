/*
 * Pairs an AttributeDefinitionMetadataEntry with a selector; accept passes the node and the entry
 * to static method b for 0, c for 1 and a otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for AttributeDefinitionMetadataEntry; a selects which field is read.
public final class r4 implements Consumer<ParseNode> {
  
  public r4(final AttributeDefinitionMetadataEntry entry, final int i) {
    b = entry;
    a = i;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      AttributeDefinitionMetadataEntry.b(b, n);
    }
    case 1 -> {
      AttributeDefinitionMetadataEntry.c(b, n);
    }
    // For example, selectors 2, 3 or -1 all reach a.
    default -> {
      AttributeDefinitionMetadataEntry.a(b, n);
    }
  }}
  
  /**
   * Held by reference and shared by every accept call on this instance.
   */
  public final AttributeDefinitionMetadataEntry b;
  
  public final int a;
}
