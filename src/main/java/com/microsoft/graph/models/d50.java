package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of RecycleBinItem's static handlers, chosen by index. */
public final class d50 implements Consumer<ParseNode> {
  public final int a;
  public final RecycleBinItem b;

  public d50(RecycleBinItem item, int index) {
    this.a = index;
    this.b = item;
  }

  @Override
  public final void accept(ParseNode node) {
    // Only 0 and 1 are matched explicitly; index 2 and every other value reach n through the
    // default branch.
    switch (a) {
      case 0:
        RecycleBinItem.o(b, node);
        break;
      case 1:
        RecycleBinItem.p(b, node);
        break;
      default:
        RecycleBinItem.n(b, node);
        break;
    }
  }
}
