/*
 * Pairs a ManagedAppDiagnosticStatus with a selector; accept casts its argument to ParseNode and
 * calls the static d for 0, b for 1, a for 2 or c otherwise, passing the bound object first.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class ot implements Consumer {
  public final int a;
  public final ManagedAppDiagnosticStatus b;

  public ot(final ManagedAppDiagnosticStatus target,
      final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.ManagedAppDiagnosticStatus.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        // The static a and b called in these branches are methods of ManagedAppDiagnosticStatus,
        // separate from this class's fields a and b.
        com.microsoft.graph.models.ManagedAppDiagnosticStatus.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.ManagedAppDiagnosticStatus.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      default:
        com.microsoft.graph.models.ManagedAppDiagnosticStatus.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
