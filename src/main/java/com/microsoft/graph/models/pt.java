/*
 * Passes each Kiota parse node and the stored ManagedAppOperation to one of four static
 * ManagedAppOperation methods, selected by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for ManagedAppOperation
public final class pt implements Consumer<ParseNode> {
  public final int a;
  public final ManagedAppOperation b;

  public pt(ManagedAppOperation operation, int index) {
    this.a = index;
    this.b = operation;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: ManagedAppOperation.d(b, parseNode); break;
      case 1: ManagedAppOperation.f(b, parseNode); break;
      case 2: ManagedAppOperation.c(b, parseNode); break;
      // Index 3 and every unmatched value, for instance 9, call e.
      default: ManagedAppOperation.e(b, parseNode); break;
    }
  }
}
