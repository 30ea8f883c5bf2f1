package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of PendingOperations' static handlers, chosen by index. */
public final class d00 implements Consumer<ParseNode> {
  public final int a;
  public final PendingOperations b;

  public d00(PendingOperations operations, int index) {
    this.a = index;
    this.b = operations;
  }

  @Override
  public final void accept(ParseNode node) {
    // Only index 0 reaches a; every other value, negative or large, goes to b through the default
    // branch.
    switch (a) {
      case 0:
        PendingOperations.a(b, node);
        break;
      default:
        PendingOperations.b(b, node);
        break;
    }
  }
}
