/*
 * Maps a branch number onto one of three static RecentNotebookLinks methods and calls it with the
 * bound target and the accepted ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class RecentNotebookLinksParseConsumer implements Consumer {
  public final int branch;
  public final RecentNotebookLinks target;
  public RecentNotebookLinksParseConsumer(RecentNotebookLinks target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> RecentNotebookLinks.a(target, (ParseNode) value);
      case 1 -> RecentNotebookLinks.b(target, (ParseNode) value);
      // Branch 2, and any number besides 0 and 1, reaches c.
      default -> RecentNotebookLinks.c(target, (ParseNode) value);
    }
  }
}
