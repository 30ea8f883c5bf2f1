/*
 * Wraps a WorkbookChart and an int selector; accept casts its argument to a Kiota ParseNode and
 * calls one of twelve static WorkbookChart methods with the bound chart and that node, the method
 * set by the selector.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class oo0 implements Consumer {
  /**
   * Any int is allowed: 0 to 10 select named cases, and anything else the default d.
   */
  public final int a;
  public final WorkbookChart b;

  public oo0(final WorkbookChart target, final int index) {
    this.a = index;
    this.b = target;
  }

  /**
   * A null argument passes the cast and is handed on as null; a non-null argument of another type
   * throws ClassCastException first.
   */
  @Override
  public final void accept(final Object value) {
    // Exactly one method runs per call because each branch breaks; a = 5 calls n, and a = 10 calls
    // e.
    switch (a) {
      case 0:
        com.microsoft.graph.models.WorkbookChart.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.WorkbookChart.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.WorkbookChart.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.WorkbookChart.k(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.WorkbookChart.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 5:
        com.microsoft.graph.models.WorkbookChart.n(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 6:
        com.microsoft.graph.models.WorkbookChart.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 7:
        com.microsoft.graph.models.WorkbookChart.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 8:
        com.microsoft.graph.models.WorkbookChart.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 9:
        com.microsoft.graph.models.WorkbookChart.m(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 10:
        com.microsoft.graph.models.WorkbookChart.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // Reached for 11 and above or for negatives; a = 12, for example, calls d.
      default:
        com.microsoft.graph.models.WorkbookChart.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
