/*
 * Adapts one ServicePrincipal and a kind into a Consumer of ParseNode: accept hands the stored
 * target and the incoming node to one of 22 static ServicePrincipal methods, chosen by the kind.
 * Both fields are final, so the pairing of target and branch is fixed when the object is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class n90 implements Consumer<ParseNode> {
  public final int a;
  public final ServicePrincipal b;

  public n90(final ServicePrincipal target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> ServicePrincipal.v(b, arg);
      case 1 -> ServicePrincipal.h(b, arg);
      case 2 -> ServicePrincipal.d(b, arg);
      case 3 -> ServicePrincipal.a0(b, arg);
      case 4 -> ServicePrincipal.N(b, arg);
      case 5 -> ServicePrincipal.E(b, arg);
      case 6 -> ServicePrincipal.c0(b, arg);
      case 7 -> ServicePrincipal.g(b, arg);
      case 8 -> ServicePrincipal.s(b, arg);
      case 9 -> ServicePrincipal.W(b, arg);
      case 10 -> ServicePrincipal.Q(b, arg);
      case 11 -> ServicePrincipal.t(b, arg);
      case 12 -> ServicePrincipal.D(b, arg);
      case 13 -> ServicePrincipal.z(b, arg);
      case 14 -> ServicePrincipal.y(b, arg);
      case 15 -> ServicePrincipal.k(b, arg);
      case 16 -> ServicePrincipal.r(b, arg);
      case 17 -> ServicePrincipal.l(b, arg);
      case 18 -> ServicePrincipal.e(b, arg);
      case 19 -> ServicePrincipal.R(b, arg);
      case 20 -> ServicePrincipal.I(b, arg);
      // Kind 21 and any value outside 0 to 20, negatives too, call Z.
      default -> ServicePrincipal.Z(b, arg);
    }
  }
}
