/*
 * Lets one class serve as thirty distinct callbacks over a single Windows10GeneralConfiguration.
 * Each instance fixes an index at construction, and accept casts its argument to ParseNode and
 * passes it, together with the held configuration, to the one static method that index selects.
 * Nothing is returned and the instance keeps no other state, so the same object can be invoked
 * repeatedly with the same routing. Its effect depends only on the chosen static method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lm0 implements Consumer {
  /**
   * Fixed branch selector. Values 0 through 28 each name one method, and any other value shares
   * the default.
   */
  public final int a;
  public final Windows10GeneralConfiguration b;
  /**
   * Arguments arrive as target then index, the reverse of the field order.
   */
  public lm0(Windows10GeneralConfiguration item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // Example: index 3 calls K1, while index 29, 30 or -5 all call m1. Method names follow no
    // index order, so callers must use the exact number for the method they want.
    switch (a) {
      case 0: Windows10GeneralConfiguration.r(b, (ParseNode) p); break;
      case 1: Windows10GeneralConfiguration.e1(b, (ParseNode) p); break;
      case 2: Windows10GeneralConfiguration.d1(b, (ParseNode) p); break;
      case 3: Windows10GeneralConfiguration.K1(b, (ParseNode) p); break;
      case 4: Windows10GeneralConfiguration.M(b, (ParseNode) p); break;
      case 5: Windows10GeneralConfiguration.S2(b, (ParseNode) p); break;
      case 6: Windows10GeneralConfiguration.L2(b, (ParseNode) p); break;
      case 7: Windows10GeneralConfiguration.W(b, (ParseNode) p); break;
      case 8: Windows10GeneralConfiguration.A1(b, (ParseNode) p); break;
      case 9: Windows10GeneralConfiguration.a1(b, (ParseNode) p); break;
      case 10: Windows10GeneralConfiguration.q1(b, (ParseNode) p); break;
      case 11: Windows10GeneralConfiguration.j2(b, (ParseNode) p); break;
      case 12: Windows10GeneralConfiguration.U2(b, (ParseNode) p); break;
      case 13: Windows10GeneralConfiguration.N1(b, (ParseNode) p); break;
      case 14: Windows10GeneralConfiguration.V0(b, (ParseNode) p); break;
      case 15: Windows10GeneralConfiguration.E(b, (ParseNode) p); break;
      case 16: Windows10GeneralConfiguration.R0(b, (ParseNode) p); break;
      case 17: Windows10GeneralConfiguration.e0(b, (ParseNode) p); break;
      case 18: Windows10GeneralConfiguration.L1(b, (ParseNode) p); break;
      case 19: Windows10GeneralConfiguration.f0(b, (ParseNode) p); break;
      case 20: Windows10GeneralConfiguration.F1(b, (ParseNode) p); break;
      case 21: Windows10GeneralConfiguration.t1(b, (ParseNode) p); break;
      case 22: Windows10GeneralConfiguration.Q(b, (ParseNode) p); break;
      case 23: Windows10GeneralConfiguration.R2(b, (ParseNode) p); break;
      case 24: Windows10GeneralConfiguration.J1(b, (ParseNode) p); break;
      case 25: Windows10GeneralConfiguration.I1(b, (ParseNode) p); break;
      case 26: Windows10GeneralConfiguration.y2(b, (ParseNode) p); break;
      case 27: Windows10GeneralConfiguration.B1(b, (ParseNode) p); break;
      case 28: Windows10GeneralConfiguration.M2(b, (ParseNode) p); break;
      default: Windows10GeneralConfiguration.m1(b, (ParseNode) p); break;
    }
  }
}
