/*
 * Adapts a PrinterLocation and an integer selector into one Consumer, so a single class can stand
 * in for many per-field callbacks. Each instance pairs a fixed target with a fixed kind. On each
 * call, accept casts the incoming object to ParseNode and passes it, with the target, to the
 * static PrinterLocation method that kind selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.PrinterLocation] deserialization.
 */
public final class u20 implements Consumer {
  /**
   * Set once at construction. Values 0 to 16 each pick their own method, and every other value,
   * negative or above 16, falls through to k.
   */
  public final int kind;
  public final PrinterLocation target;

  public u20(final PrinterLocation location, final int kind) {
    this.kind = kind;
    this.target = location;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      // The cast runs on every call, so an argument that is not a ParseNode throws
      // ClassCastException before any PrinterLocation method runs.
      case 0: PrinterLocation.m(target, (ParseNode) n); return;
      case 1: PrinterLocation.f(target, (ParseNode) n); return;
      case 2: PrinterLocation.n(target, (ParseNode) n); return;
      case 3: PrinterLocation.a(target, (ParseNode) n); return;
      case 4: PrinterLocation.b(target, (ParseNode) n); return;
      case 5: PrinterLocation.g(target, (ParseNode) n); return;
      case 6: PrinterLocation.c(target, (ParseNode) n); return;
      case 7: PrinterLocation.p(target, (ParseNode) n); return;
      case 8: PrinterLocation.r(target, (ParseNode) n); return;
      case 9: PrinterLocation.e(target, (ParseNode) n); return;
      case 10: PrinterLocation.i(target, (ParseNode) n); return;
      case 11: PrinterLocation.l(target, (ParseNode) n); return;
      case 12: PrinterLocation.j(target, (ParseNode) n); return;
      case 13: PrinterLocation.o(target, (ParseNode) n); return;
      case 14: PrinterLocation.h(target, (ParseNode) n); return;
      case 15: PrinterLocation.d(target, (ParseNode) n); return;
      case 16: PrinterLocation.q(target, (ParseNode) n); return;
      default: PrinterLocation.k(target, (ParseNode) n); return;
    }
  }
}
