/*
 * Wraps a CloudPcRestorePointSetting and a kind as a Consumer of ParseNode whose accept calls b
 * for kind 0, a for kind 1 and c for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class nb implements Consumer<ParseNode> {
  public final int a;
  public final CloudPcRestorePointSetting b;

  public nb(final CloudPcRestorePointSetting target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> CloudPcRestorePointSetting.b(b, arg);
      case 1 -> CloudPcRestorePointSetting.a(b, arg);
      default -> CloudPcRestorePointSetting.c(b, arg);
    }
  }
}
