/*
 * Pairs a WindowsMinimumOperatingSystem with a fixed index as a Consumer; accept casts its
 * argument to ParseNode and passes it, with the target, to one of four static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the WindowsMinimumOperatingSystem deserializer chosen by index. */
public final class ao0 implements Consumer {
  public final int a;

  public final WindowsMinimumOperatingSystem b;

  public ao0(final WindowsMinimumOperatingSystem target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    // Index 0 reaches c and index 2 reaches a, so branch order differs from name order.
    switch (this.a) {
        case 0:
            WindowsMinimumOperatingSystem.c(this.b, (ParseNode)t);
            return;

        case 1:
            WindowsMinimumOperatingSystem.b(this.b, (ParseNode)t);
            return;

        case 2:
            WindowsMinimumOperatingSystem.a(this.b, (ParseNode)t);
            return;

        // Index 3 and anything else unlisted call d.
        default:
            WindowsMinimumOperatingSystem.d(this.b, (ParseNode)t);
            return;
    }
  }
}
