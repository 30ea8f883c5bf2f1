/*
 * Holds a ProtectionUnitsBulkJobBase and a slot chosen by the creator; each accept casts the value
 * to ParseNode and calls the one static handler that slot maps to, with the held instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of ProtectionUnitsBulkJobBase's static handlers, chosen by index. */
public final class a40 implements Consumer {
  public final int a;
  public final ProtectionUnitsBulkJobBase b;

  public a40(final ProtectionUnitsBulkJobBase protectionUnitsBulkJobBase, final int index) {
    this.a = index;
    this.b = protectionUnitsBulkJobBase;
  }

  @Override
  public final void accept(final Object value) {
    // For example slot 3 calls i, while slot 6, 7 or -1 all fall to the default and call e.
    switch (a) {
      case 0 -> ProtectionUnitsBulkJobBase.d(b, (ParseNode) value);
      case 1 -> ProtectionUnitsBulkJobBase.f(b, (ParseNode) value);
      case 2 -> ProtectionUnitsBulkJobBase.g(b, (ParseNode) value);
      case 3 -> ProtectionUnitsBulkJobBase.i(b, (ParseNode) value);
      case 4 -> ProtectionUnitsBulkJobBase.c(b, (ParseNode) value);
      case 5 -> ProtectionUnitsBulkJobBase.h(b, (ParseNode) value);
      default -> ProtectionUnitsBulkJobBase.e(b, (ParseNode) value);
    }
  }
}
