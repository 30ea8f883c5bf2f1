/*
 * Holds a ProcessFileMetadata and a selector; accept forwards the node and the metadata to static
 * method k when the selector is 0 and to l for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for ProcessFileMetadata; a selects which field is read.
public final class r30 implements Consumer<ParseNode> {
  
  public r30(final ProcessFileMetadata metadata, final int i) {
    a = i;
    b = metadata;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      ProcessFileMetadata.k(b, n);
    }
    default -> {
      ProcessFileMetadata.l(b, n);
    }
  }}
  
  /**
   * Final, so a given instance always takes the same branch.
   */
  public final int a;
  
  public final ProcessFileMetadata b;
}
