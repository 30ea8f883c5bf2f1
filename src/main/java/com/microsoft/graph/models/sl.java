/*
 * Calls one of twelve static EntitlementManagement methods, picked by the integer given at
 * construction, with the stored instance and the incoming parse node. Both fields are final, so an
 * instance reaches the same method on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static EntitlementManagement handler selected by {@code a}.
 */
public final class sl implements Consumer {
  /**
   * Selector: each of 0 to 10 has its own case, while 11 and any other value, negatives included,
   * fall to the default branch and call h.
   */
  public final int a;
  public final EntitlementManagement b;

  public sl(EntitlementManagement management, int kind) {
    this.a = kind;
    this.b = management;
  }

  @Override
  public final void accept(Object o) {
    // The raw Consumer hands over an Object, so a non-ParseNode argument throws ClassCastException
    // before any method runs; null passes through the cast unchanged.
    switch (a) {
      case 0: EntitlementManagement.m(b, (ParseNode) o); break;
      case 1: EntitlementManagement.g(b, (ParseNode) o); break;
      case 2: EntitlementManagement.l(b, (ParseNode) o); break;
      case 3: EntitlementManagement.k(b, (ParseNode) o); break;
      case 4: EntitlementManagement.i(b, (ParseNode) o); break;
      case 5: EntitlementManagement.n(b, (ParseNode) o); break;
      case 6: EntitlementManagement.d(b, (ParseNode) o); break;
      case 7: EntitlementManagement.e(b, (ParseNode) o); break;
      case 8: EntitlementManagement.j(b, (ParseNode) o); break;
      case 9: EntitlementManagement.c(b, (ParseNode) o); break;
      case 10: EntitlementManagement.f(b, (ParseNode) o); break;
      default: EntitlementManagement.h(b, (ParseNode) o); break;
    }
  }
}
