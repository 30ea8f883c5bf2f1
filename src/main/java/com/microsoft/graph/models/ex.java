/*
 * Adapts an ObjectDefinitionMetadataEntry and an int selector to Consumer<ParseNode>, so three
 * callbacks share one class. accept passes the entry and the node to c, b or a depending on the
 * selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ex implements Consumer<ParseNode> {
  public final ObjectDefinitionMetadataEntry entry;
  public final int index;
  public ex(final ObjectDefinitionMetadataEntry entry, final int index) {
    this.index = index;
    this.entry = entry;
  }
  @Override
  public final void accept(final ParseNode n) {
    // Only 0 and 1 are matched explicitly, so 2 or any other value calls a.
    switch(this.index) {
      case 0:
        ObjectDefinitionMetadataEntry.c(entry, n);
        break;
      case 1:
        ObjectDefinitionMetadataEntry.b(entry, n);
        break;
      default:
        ObjectDefinitionMetadataEntry.a(entry, n);
        break;
    }
  }
}
