/*
 * Holds an OnlineMeetingBase and an index. Accept forwards the given ParseNode and that meeting
 * object to one of twenty-nine static methods of OnlineMeetingBase, chosen by the index. Index and
 * instance are final, so one instance keeps calling the same target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for OnlineMeetingBase deserialization.
 */
public final class ry implements Consumer<ParseNode> {
  public final OnlineMeetingBase b;
  /**
   * Indices 0 to 27 name explicit targets. Values outside that range are not rejected; they reach
   * the default branch.
   */
  public final int a;

  public ry(final OnlineMeetingBase base, final int index) {
    this.a = index;
    this.b = base;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 27 map in order to E, B, z, e, g, l, i, c, A, n, h, f, q, d, t, k, p, D, v, C,
    // r, o, j, s, u, m, x and w. Index 28, or any other value such as -1, runs y. Upper- and
    // lower-case names, such as E and e, are separate methods.
    switch(a) {
      case 0: OnlineMeetingBase.E(b,object);break;
      case 1: OnlineMeetingBase.B(b,object);break;
      case 2: OnlineMeetingBase.z(b,object);break;
      case 3: OnlineMeetingBase.e(b,object);break;
      case 4: OnlineMeetingBase.g(b,object);break;
      case 5: OnlineMeetingBase.l(b,object);break;
      case 6: OnlineMeetingBase.i(b,object);break;
      case 7: OnlineMeetingBase.c(b,object);break;
      case 8: OnlineMeetingBase.A(b,object);break;
      case 9: OnlineMeetingBase.n(b,object);break;
      case 10: OnlineMeetingBase.h(b,object);break;
      case 11: OnlineMeetingBase.f(b,object);break;
      case 12: OnlineMeetingBase.q(b,object);break;
      case 13: OnlineMeetingBase.d(b,object);break;
      case 14: OnlineMeetingBase.t(b,object);break;
      case 15: OnlineMeetingBase.k(b,object);break;
      case 16: OnlineMeetingBase.p(b,object);break;
      case 17: OnlineMeetingBase.D(b,object);break;
      case 18: OnlineMeetingBase.v(b,object);break;
      case 19: OnlineMeetingBase.C(b,object);break;
      case 20: OnlineMeetingBase.r(b,object);break;
      case 21: OnlineMeetingBase.o(b,object);break;
      case 22: OnlineMeetingBase.j(b,object);break;
      case 23: OnlineMeetingBase.s(b,object);break;
      case 24: OnlineMeetingBase.u(b,object);break;
      case 25: OnlineMeetingBase.m(b,object);break;
      case 26: OnlineMeetingBase.x(b,object);break;
      case 27: OnlineMeetingBase.w(b,object);break;
      default: OnlineMeetingBase.y(b,object);break;
    }
  }
}
