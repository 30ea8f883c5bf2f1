package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of PrintOperation's static handlers, chosen by index. */
public final class d20 implements Consumer<ParseNode> {
  public final int a;
  public final PrintOperation b;

  public d20(PrintOperation operation, int index) {
    this.a = index;
    this.b = operation;
  }

  @Override
  public final void accept(ParseNode node) {
    // Index 0 calls d; all other indexes, including out-of-range ones, call c through the default
    // branch.
    switch (a) {
      case 0:
        PrintOperation.d(b, node);
        break;
      default:
        PrintOperation.c(b, node);
        break;
    }
  }
}
