/*
 * Wraps a Windows10GeneralConfiguration and an int selector in a raw Consumer; accept casts its
 * argument to a Kiota ParseNode and forwards the bound object and that node to one of thirty
 * static methods of Windows10GeneralConfiguration. The selector never changes after construction,
 * so a given instance always routes to the same method, and reaching another method takes another
 * instance.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class om0 implements Consumer {
  /**
   * Selector: 0 to 28 match explicit cases, and every other int, negative or 29 and above, takes
   * the default.
   */
  public final int a;
  /**
   * Passed as the first argument on every call, the same object each time.
   */
  public final Windows10GeneralConfiguration b;

  /**
   * Performs no range check, so any index is accepted here and only decides the branch taken in
   * accept.
   */
  public om0(final Windows10GeneralConfiguration target,
      final int index) {
    this.a = index;
    this.b = target;
  }

  /**
   * Runs exactly one static method per call because every branch ends in break; dropping a break
   * would also run the next case's method.
   */
  @Override
  public final void accept(final Object value) {
    // The switch looks only at a and never at the argument, so the same node goes to whichever
    // method a names.
    switch (a) {
      // Labels run without gaps from 0 to 28, so the selector value equals the case's position in
      // this list.
      case 0:
        com.microsoft.graph.models.Windows10GeneralConfiguration.v1(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.Windows10GeneralConfiguration.a0(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.Windows10GeneralConfiguration.u(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.Windows10GeneralConfiguration.N2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.Windows10GeneralConfiguration.o0(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 5:
        com.microsoft.graph.models.Windows10GeneralConfiguration.q2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 6:
        com.microsoft.graph.models.Windows10GeneralConfiguration.s0(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 7:
        com.microsoft.graph.models.Windows10GeneralConfiguration.I2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 8:
        com.microsoft.graph.models.Windows10GeneralConfiguration.X2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 9:
        com.microsoft.graph.models.Windows10GeneralConfiguration.H2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 10:
        com.microsoft.graph.models.Windows10GeneralConfiguration.T0(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 11:
        com.microsoft.graph.models.Windows10GeneralConfiguration.a3(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 12:
        com.microsoft.graph.models.Windows10GeneralConfiguration.o(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 13:
        com.microsoft.graph.models.Windows10GeneralConfiguration.r2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // Worked example: an instance built with index 14 calls p2(target, node) on every accept.
      case 14:
        com.microsoft.graph.models.Windows10GeneralConfiguration.p2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 15:
        com.microsoft.graph.models.Windows10GeneralConfiguration.D2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 16:
        com.microsoft.graph.models.Windows10GeneralConfiguration.D(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 17:
        com.microsoft.graph.models.Windows10GeneralConfiguration.V1(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 18:
        com.microsoft.graph.models.Windows10GeneralConfiguration.i2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 19:
        com.microsoft.graph.models.Windows10GeneralConfiguration.J2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 20:
        com.microsoft.graph.models.Windows10GeneralConfiguration.G0(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 21:
        com.microsoft.graph.models.Windows10GeneralConfiguration.R(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 22:
        com.microsoft.graph.models.Windows10GeneralConfiguration.Y2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 23:
        com.microsoft.graph.models.Windows10GeneralConfiguration.Z(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 24:
        com.microsoft.graph.models.Windows10GeneralConfiguration.w0(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 25:
        com.microsoft.graph.models.Windows10GeneralConfiguration.E2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 26:
        com.microsoft.graph.models.Windows10GeneralConfiguration.S1(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 27:
        com.microsoft.graph.models.Windows10GeneralConfiguration.x(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // This is the highest explicit label; a case added after it would move the start of the
      // default's range one higher.
      case 28:
        com.microsoft.graph.models.Windows10GeneralConfiguration.q0(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // Catches everything past the last label, so index 29, 500 or -3 all call b2.
      default:
        com.microsoft.graph.models.Windows10GeneralConfiguration.b2(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
