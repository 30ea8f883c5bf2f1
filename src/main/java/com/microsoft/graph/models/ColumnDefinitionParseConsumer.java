/*
 * Bundles a ColumnDefinition instance with a branch number, so that one Consumer class can stand
 * in for thirty distinct static ColumnDefinition methods. accept casts the incoming value to
 * ParseNode and calls the static method the branch picks, passing the bound target first. The
 * fields are public and final, so callers can read the route but cannot reassign it.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ColumnDefinitionParseConsumer implements Consumer {
  /**
   * Selects the arm in accept. Values 0 to 28 map to named cases, and anything else uses the
   * default arm.
   */
  public final int branch;
  /**
   * The ColumnDefinition passed as the first argument to whichever static method runs.
   */
  public final ColumnDefinition target;
  /**
   * No validation is done here; a bad branch is silently routed to the default arm later.
   */
  public ColumnDefinitionParseConsumer(ColumnDefinition target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // The arms are not in name order. For example, branch 0 calls F, branch 10 calls e, and branch
    // 26 calls C.
    switch (branch) {
      case 0 -> ColumnDefinition.F(target, (ParseNode) value);
      case 1 -> ColumnDefinition.f(target, (ParseNode) value);
      case 2 -> ColumnDefinition.i(target, (ParseNode) value);
      case 3 -> ColumnDefinition.y(target, (ParseNode) value);
      case 4 -> ColumnDefinition.g(target, (ParseNode) value);
      case 5 -> ColumnDefinition.z(target, (ParseNode) value);
      case 6 -> ColumnDefinition.c(target, (ParseNode) value);
      case 7 -> ColumnDefinition.E(target, (ParseNode) value);
      case 8 -> ColumnDefinition.q(target, (ParseNode) value);
      case 9 -> ColumnDefinition.t(target, (ParseNode) value);
      case 10 -> ColumnDefinition.e(target, (ParseNode) value);
      case 11 -> ColumnDefinition.d(target, (ParseNode) value);
      case 12 -> ColumnDefinition.s(target, (ParseNode) value);
      case 13 -> ColumnDefinition.l(target, (ParseNode) value);
      case 14 -> ColumnDefinition.x(target, (ParseNode) value);
      case 15 -> ColumnDefinition.D(target, (ParseNode) value);
      case 16 -> ColumnDefinition.G(target, (ParseNode) value);
      case 17 -> ColumnDefinition.w(target, (ParseNode) value);
      case 18 -> ColumnDefinition.p(target, (ParseNode) value);
      case 19 -> ColumnDefinition.k(target, (ParseNode) value);
      case 20 -> ColumnDefinition.B(target, (ParseNode) value);
      case 21 -> ColumnDefinition.h(target, (ParseNode) value);
      case 22 -> ColumnDefinition.j(target, (ParseNode) value);
      case 23 -> ColumnDefinition.o(target, (ParseNode) value);
      case 24 -> ColumnDefinition.m(target, (ParseNode) value);
      case 25 -> ColumnDefinition.v(target, (ParseNode) value);
      case 26 -> ColumnDefinition.C(target, (ParseNode) value);
      case 27 -> ColumnDefinition.H(target, (ParseNode) value);
      case 28 -> ColumnDefinition.u(target, (ParseNode) value);
      // Branch 29, and equally 30 or -1, calls A.
      default -> ColumnDefinition.A(target, (ParseNode) value);
    }
  }
}
