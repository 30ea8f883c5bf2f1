/*
 * Binds a StsPolicy and a kind, and forwards each ParseNode with the target to f for kind 0, g for
 * kind 1 and h otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class nc0 implements Consumer<ParseNode> {
  public final int a;
  public final StsPolicy b;

  public nc0(final StsPolicy target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> StsPolicy.f(b, arg);
      case 1 -> StsPolicy.g(b, arg);
      default -> StsPolicy.h(b, arg);
    }
  }
}
