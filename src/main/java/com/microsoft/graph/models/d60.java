package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of ResourceAction's static handlers, chosen by index. */
public final class d60 implements Consumer<ParseNode> {
  public final int a;
  public final ResourceAction b;

  public d60(ResourceAction action, int index) {
    this.a = index;
    this.b = action;
  }

  @Override
  public final void accept(ParseNode node) {
    // Index 0 calls b and 1 calls a; index 2 and every other value, including negatives, fall
    // through to c.
    switch (a) {
      case 0:
        ResourceAction.b(b, node);
        break;
      case 1:
        ResourceAction.a(b, node);
        break;
      default:
        ResourceAction.c(b, node);
        break;
    }
  }
}
