/*
 * Calls one of seven static LicenseAssignmentState methods with the stored state and the incoming
 * parse node. The final selector given at construction picks the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static LicenseAssignmentState handler selected by {@code a}.
 */
public final class sr implements Consumer {
  /**
   * 0 to 5 each have a case; any other value, for example 6 or -1, reaches f through the default.
   */
  public final int a;
  public final LicenseAssignmentState b;

  public sr(LicenseAssignmentState state, int kind) {
    this.a = kind;
    this.b = state;
  }

  @Override
  public final void accept(Object o) {
    // A non-ParseNode argument throws ClassCastException at the cast.
    switch (a) {
      case 0: LicenseAssignmentState.c(b, (ParseNode) o); break;
      case 1: LicenseAssignmentState.b(b, (ParseNode) o); break;
      case 2: LicenseAssignmentState.g(b, (ParseNode) o); break;
      case 3: LicenseAssignmentState.d(b, (ParseNode) o); break;
      case 4: LicenseAssignmentState.a(b, (ParseNode) o); break;
      case 5: LicenseAssignmentState.e(b, (ParseNode) o); break;
      default: LicenseAssignmentState.f(b, (ParseNode) o); break;
    }
  }
}
