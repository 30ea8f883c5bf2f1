/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, along with the
 * stored WatermarkProtectionValues to one of three static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the WatermarkProtectionValues deserializer chosen by the selector. */
public final class hl0 implements Consumer {
  public final WatermarkProtectionValues values;
  public final int selector;

  public hl0(final WatermarkProtectionValues values, final int selector) {
    this.selector = selector;
    this.values = values;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 0 calls c, 1 calls a, and every other value calls b.
    switch (this.selector) {
      case 0:
        WatermarkProtectionValues.c(this.values, (ParseNode) val);
        return;
      case 1:
        WatermarkProtectionValues.a(this.values, (ParseNode) val);
        return;
      default:
        WatermarkProtectionValues.b(this.values, (ParseNode) val);
        return;
    }
  }
}
