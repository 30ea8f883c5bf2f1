/*
 * Couples an IntuneBrand with a selector. On accept it passes the bound object and its argument,
 * cast to a Kiota ParseNode, to one of fifteen static IntuneBrand methods chosen by the selector.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class op implements Consumer {
  /**
   * Fixed per instance; 0 to 13 match explicit cases, and any other value goes to i.
   */
  public final int a;
  public final IntuneBrand b;

  /**
   * Index is stored without a range check, so an out-of-range value is not rejected but routed to
   * the default.
   */
  public op(final IntuneBrand target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    // Each branch ends with break, so one call runs one method; for a = 11 that is a(target,
    // node), the static a rather than the field.
    switch (a) {
      case 0:
        com.microsoft.graph.models.IntuneBrand.n(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.IntuneBrand.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.IntuneBrand.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.IntuneBrand.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.IntuneBrand.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 5:
        com.microsoft.graph.models.IntuneBrand.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 6:
        com.microsoft.graph.models.IntuneBrand.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 7:
        com.microsoft.graph.models.IntuneBrand.m(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 8:
        com.microsoft.graph.models.IntuneBrand.o(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 9:
        com.microsoft.graph.models.IntuneBrand.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 10:
        com.microsoft.graph.models.IntuneBrand.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 11:
        com.microsoft.graph.models.IntuneBrand.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 12:
        com.microsoft.graph.models.IntuneBrand.k(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 13:
        com.microsoft.graph.models.IntuneBrand.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // For example, a = 14 or a = -2 calls i.
      default:
        com.microsoft.graph.models.IntuneBrand.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
