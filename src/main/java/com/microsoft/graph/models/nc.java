/*
 * Ties a ConditionalAccessDevices to a kind as a Consumer of ParseNode: kind 0 calls a with the
 * target and node, and every other value calls b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class nc implements Consumer<ParseNode> {
  public final int a;
  public final ConditionalAccessDevices b;

  public nc(final ConditionalAccessDevices target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> ConditionalAccessDevices.a(b, arg);
      default -> ConditionalAccessDevices.b(b, arg);
    }
  }
}
