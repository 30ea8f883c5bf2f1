/*
 * Dispatches ParseNode values for a Windows10GeneralConfiguration. The constructor stores the
 * configuration and an index, and accept passes both the configuration and the node to the static
 * method that index selects. With 29 numbered cases and a default there are thirty call targets.
 * The mapping from index to method name follows no visible order, so the switch itself is the only
 * reference for which index reaches which method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class im0 implements Consumer<ParseNode> {
  public im0(Windows10GeneralConfiguration configuration, int index) {
    this.a = index;
    this.b = configuration;
  }
  /**
   * Not checked against any range: anything other than 0 to 28 is routed to x1.
   */
  public final int a;
  public final Windows10GeneralConfiguration b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> Windows10GeneralConfiguration.J(this.b,value);
       case 1 -> Windows10GeneralConfiguration.G1(this.b,value);
       case 2 -> Windows10GeneralConfiguration.f1(this.b,value);
       case 3 -> Windows10GeneralConfiguration.O2(this.b,value);
       case 4 -> Windows10GeneralConfiguration.d0(this.b,value);
       case 5 -> Windows10GeneralConfiguration.R1(this.b,value);
       case 6 -> Windows10GeneralConfiguration.U0(this.b,value);
       case 7 -> Windows10GeneralConfiguration.Y1(this.b,value);
       case 8 -> Windows10GeneralConfiguration.B(this.b,value);
       case 9 -> Windows10GeneralConfiguration.b0(this.b,value);
       case 10 -> Windows10GeneralConfiguration.x2(this.b,value);
       case 11 -> Windows10GeneralConfiguration.C1(this.b,value);
       case 12 -> Windows10GeneralConfiguration.v0(this.b,value);
       case 13 -> Windows10GeneralConfiguration.P1(this.b,value);
       case 14 -> Windows10GeneralConfiguration.N0(this.b,value);
       case 15 -> Windows10GeneralConfiguration.O1(this.b,value);
       case 16 -> Windows10GeneralConfiguration.i0(this.b,value);
       case 17 -> Windows10GeneralConfiguration.W0(this.b,value);
       case 18 -> Windows10GeneralConfiguration.A0(this.b,value);
       case 19 -> Windows10GeneralConfiguration.A2(this.b,value);
       case 20 -> Windows10GeneralConfiguration.s2(this.b,value);
       case 21 -> Windows10GeneralConfiguration.n0(this.b,value);
       case 22 -> Windows10GeneralConfiguration.k1(this.b,value);
       case 23 -> Windows10GeneralConfiguration.u0(this.b,value);
       case 24 -> Windows10GeneralConfiguration.C0(this.b,value);
       case 25 -> Windows10GeneralConfiguration.Q0(this.b,value);
       case 26 -> Windows10GeneralConfiguration.P2(this.b,value);
       case 27 -> Windows10GeneralConfiguration.f2(this.b,value);
       case 28 -> Windows10GeneralConfiguration.G2(this.b,value);
       // For example, index 29, 30 or -1 all call x1, so adding a numbered case for one of those
       // values takes it away from x1.
       default -> Windows10GeneralConfiguration.x1(this.b,value);
    }
  }
}
