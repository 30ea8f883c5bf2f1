/*
 * Wraps a CustomExtensionCallbackConfiguration with a kind as a Consumer of ParseNode; accept
 * calls a for kind 0 and b for any other value, always passing the stored target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ne implements Consumer<ParseNode> {
  public final int a;
  public final CustomExtensionCallbackConfiguration b;

  public ne(final CustomExtensionCallbackConfiguration target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> CustomExtensionCallbackConfiguration.a(b, arg);
      default -> CustomExtensionCallbackConfiguration.b(b, arg);
    }
  }
}
