/*
 * Calls one of thirty static Group methods with the stored group and the incoming parse node,
 * picking the method by the integer given at construction. Both fields are final, so one instance
 * always calls the same method. Each case passes the node straight through and adds no logic of
 * its own, so reordering the cases leaves the routing unchanged, but renumbering them changes
 * which method a given selector reaches.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static Group handler selected by {@code a}.
 */
public final class sn implements Consumer {
  /**
   * Cases 0 through 28 each map to a different method; 29 and any value outside that range reach
   * the default, which calls i.
   */
  public final int a;
  public final Group b;

  public sn(Group group, int kind) {
    this.a = kind;
    this.b = group;
  }

  @Override
  public final void accept(Object o) {
    // Example: kind 13 calls Group.q0, kind 28 calls Group.f, and kind 30 has no case and falls to
    // the default, calling Group.i. A non-ParseNode argument throws ClassCastException at the
    // cast.
    switch (a) {
      case 0: Group.F(b, (ParseNode) o); break;
      case 1: Group.b0(b, (ParseNode) o); break;
      case 2: Group.f0(b, (ParseNode) o); break;
      case 3: Group.A(b, (ParseNode) o); break;
      case 4: Group.y(b, (ParseNode) o); break;
      case 5: Group.w(b, (ParseNode) o); break;
      case 6: Group.a0(b, (ParseNode) o); break;
      case 7: Group.g0(b, (ParseNode) o); break;
      case 8: Group.W(b, (ParseNode) o); break;
      case 9: Group.T(b, (ParseNode) o); break;
      case 10: Group.X(b, (ParseNode) o); break;
      case 11: Group.L(b, (ParseNode) o); break;
      case 12: Group.Q(b, (ParseNode) o); break;
      case 13: Group.q0(b, (ParseNode) o); break;
      case 14: Group.J(b, (ParseNode) o); break;
      case 15: Group.k0(b, (ParseNode) o); break;
      case 16: Group.G(b, (ParseNode) o); break;
      case 17: Group.o(b, (ParseNode) o); break;
      case 18: Group.B(b, (ParseNode) o); break;
      case 19: Group.j0(b, (ParseNode) o); break;
      case 20: Group.x(b, (ParseNode) o); break;
      case 21: Group.o0(b, (ParseNode) o); break;
      case 22: Group.Y(b, (ParseNode) o); break;
      case 23: Group.C(b, (ParseNode) o); break;
      case 24: Group.t0(b, (ParseNode) o); break;
      case 25: Group.d0(b, (ParseNode) o); break;
      case 26: Group.m(b, (ParseNode) o); break;
      case 27: Group.E(b, (ParseNode) o); break;
      case 28: Group.f(b, (ParseNode) o); break;
      default: Group.i(b, (ParseNode) o); break;
    }
  }
}
