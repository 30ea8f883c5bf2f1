/*
 * Turns an ItemRetentionLabel plus an int selector into a Consumer<ParseNode>. accept forwards the
 * label and the node to one of five ItemRetentionLabel static methods, chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class er implements Consumer<ParseNode> {
  public final ItemRetentionLabel label;
  public final int index;
  public er(final ItemRetentionLabel label, final int index) {
    this.index = index;
    this.label = label;
  }
  @Override
  public final void accept(final ParseNode n) {
    // For example, index 2 calls f, and every index outside 0 to 3 falls through to e.
    switch(this.index) {
      case 0:
        ItemRetentionLabel.c(label, n);
        break;
      case 1:
        ItemRetentionLabel.d(label, n);
        break;
      case 2:
        ItemRetentionLabel.f(label, n);
        break;
      case 3:
        ItemRetentionLabel.g(label, n);
        break;
      default:
        ItemRetentionLabel.e(label, n);
        break;
    }
  }
}
