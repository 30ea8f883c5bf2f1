/*
 * Implements Consumer over Kiota parse nodes by dispatching on an index fixed at construction:
 * each accept call hands the node and the Windows10GeneralConfiguration held in b to one of
 * twenty-one static methods of that class. The index never changes, so one instance always calls
 * the same method, and a caller needing several methods needs one instance per index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for Windows10GeneralConfiguration
public final class pm0 implements Consumer<ParseNode> {
  /**
   * Selects the switch case; 0 to 19 map one to one, while 20 and every out-of-range value use the
   * default.
   */
  public final int a;
  public final Windows10GeneralConfiguration b;

  public pm0(Windows10GeneralConfiguration configuration, int index) {
    this.a = index;
    this.b = configuration;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: Windows10GeneralConfiguration.p(b, parseNode); break;
      case 1: Windows10GeneralConfiguration.Z1(b, parseNode); break;
      case 2: Windows10GeneralConfiguration.V2(b, parseNode); break;
      case 3: Windows10GeneralConfiguration.O(b, parseNode); break;
      case 4: Windows10GeneralConfiguration.Y(b, parseNode); break;
      case 5: Windows10GeneralConfiguration.v(b, parseNode); break;
      case 6: Windows10GeneralConfiguration.t0(b, parseNode); break;
      case 7: Windows10GeneralConfiguration.c2(b, parseNode); break;
      case 8: Windows10GeneralConfiguration.b3(b, parseNode); break;
      case 9: Windows10GeneralConfiguration.w(b, parseNode); break;
      case 10: Windows10GeneralConfiguration.F(b, parseNode); break;
      case 11: Windows10GeneralConfiguration.K0(b, parseNode); break;
      case 12: Windows10GeneralConfiguration.o2(b, parseNode); break;
      case 13: Windows10GeneralConfiguration.U(b, parseNode); break;
      case 14: Windows10GeneralConfiguration.e3(b, parseNode); break;
      case 15: Windows10GeneralConfiguration.u1(b, parseNode); break;
      case 16: Windows10GeneralConfiguration.a2(b, parseNode); break;
      case 17: Windows10GeneralConfiguration.g1(b, parseNode); break;
      case 18: Windows10GeneralConfiguration.W2(b, parseNode); break;
      case 19: Windows10GeneralConfiguration.O0(b, parseNode); break;
      // For example an index of 25 or -3 also reaches M1 here, so no index is rejected.
      default: Windows10GeneralConfiguration.M1(b, parseNode); break;
    }
  }
}
