/*
 * Forwards its ParseNode argument and a bound UserInstallStateSummary to one of five static
 * methods of that class, chosen by an int fixed at construction: 0 goes to e, 1 to c, 2 to d, 3 to
 * g and anything else to f.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class oj0 implements Consumer {
  public final int a;
  public final UserInstallStateSummary b;

  /**
   * Does no range check on index, so an out-of-range value is accepted and later routes to f.
   */
  public oj0(final UserInstallStateSummary target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.UserInstallStateSummary.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.UserInstallStateSummary.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.UserInstallStateSummary.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.UserInstallStateSummary.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      default:
        com.microsoft.graph.models.UserInstallStateSummary.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
