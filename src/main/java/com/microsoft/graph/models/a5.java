package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of AudioRoutingGroup's static handlers, chosen by index. */
public final class a5 implements Consumer {
  /**
   * Index 0 calls e and 1 calls c. The case order, not the letters, fixes this mapping.
   */
  public final int a;
  public final AudioRoutingGroup b;

  public a5(final AudioRoutingGroup audioRoutingGroup, final int index) {
    this.a = index;
    this.b = audioRoutingGroup;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> AudioRoutingGroup.e(b, (ParseNode) value);
      case 1 -> AudioRoutingGroup.c(b, (ParseNode) value);
      // Any other index, negatives included, calls d.
      default -> AudioRoutingGroup.d(b, (ParseNode) value);
    }
  }
}
