/*
 * Wraps an IosGeneralDeviceConfiguration instance as a Consumer<ParseNode> whose accept forwards
 * the node, along with that instance, to one of thirty static methods chosen by a fixed integer.
 * The pair of model and selector is set once in the constructor and never changes. Each accept
 * call therefore always reaches the same static method for a given instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bq
    implements Consumer<ParseNode> {
  /**
   * Final selector consulted by accept; 0 through 28 map to explicit cases, and every other value,
   * negative or 29 upward, takes the default path.
   */
  public final int a;
  /**
   * Model handed unchanged as the first argument of the selected static method on each accept
   * call.
   */
  public final IosGeneralDeviceConfiguration b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bq}.
   */
  public bq(
      IosGeneralDeviceConfiguration model, int caseIndex) {
    // No validation happens here; a null model or any int index is accepted and only matters once
    // accept dispatches.
    this.a = caseIndex;
    this.b = model;
  }

  /**
   * {@inheritDoc}
   *
   * @param value the value to use in the accept function.
   */
  @Override
  public void accept(ParseNode value) {
    // Exactly one static method runs per call because each case returns immediately after its
    // call. Worked cases: selector 0 calls IosGeneralDeviceConfiguration.y0(b, value), selector 9
    // calls q, and selector 28 calls z.
    switch (this.a) {
      case 0:
        IosGeneralDeviceConfiguration.y0(this.b, value);
        return;
      case 1:
        IosGeneralDeviceConfiguration.q0(this.b, value);
        return;
      case 2:
        IosGeneralDeviceConfiguration.W(this.b, value);
        return;
      case 3:
        IosGeneralDeviceConfiguration.I(this.b, value);
        return;
      case 4:
        IosGeneralDeviceConfiguration.N0(this.b, value);
        return;
      case 5:
        IosGeneralDeviceConfiguration.S0(this.b, value);
        return;
      case 6:
        IosGeneralDeviceConfiguration.H0(this.b, value);
        return;
      case 7:
        IosGeneralDeviceConfiguration.x0(this.b, value);
        return;
      case 8:
        IosGeneralDeviceConfiguration.f0(this.b, value);
        return;
      case 9:
        IosGeneralDeviceConfiguration.q(this.b, value);
        return;
      case 10:
        IosGeneralDeviceConfiguration.f1(this.b, value);
        return;
      case 11:
        IosGeneralDeviceConfiguration.J1(this.b, value);
        return;
      case 12:
        IosGeneralDeviceConfiguration.r1(this.b, value);
        return;
      case 13:
        IosGeneralDeviceConfiguration.L(this.b, value);
        return;
      case 14:
        IosGeneralDeviceConfiguration.A0(this.b, value);
        return;
      case 15:
        IosGeneralDeviceConfiguration.J0(this.b, value);
        return;
      case 16:
        IosGeneralDeviceConfiguration.a1(this.b, value);
        return;
      case 17:
        IosGeneralDeviceConfiguration.C0(this.b, value);
        return;
      case 18:
        IosGeneralDeviceConfiguration.H(this.b, value);
        return;
      case 19:
        IosGeneralDeviceConfiguration.z0(this.b, value);
        return;
      case 20:
        IosGeneralDeviceConfiguration.c0(this.b, value);
        return;
      case 21:
        IosGeneralDeviceConfiguration.G(this.b, value);
        return;
      case 22:
        IosGeneralDeviceConfiguration.i1(this.b, value);
        return;
      case 23:
        IosGeneralDeviceConfiguration.K(this.b, value);
        return;
      case 24:
        IosGeneralDeviceConfiguration.Y(this.b, value);
        return;
      case 25:
        IosGeneralDeviceConfiguration.I0(this.b, value);
        return;
      case 26:
        IosGeneralDeviceConfiguration.g1(this.b, value);
        return;
      case 27:
        IosGeneralDeviceConfiguration.U0(this.b, value);
        return;
      case 28:
        IosGeneralDeviceConfiguration.z(this.b, value);
        return;
      // Reached by any selector other than 0 to 28, such as 29 or -5, which all call i0; no index
      // is rejected.
      default:
        IosGeneralDeviceConfiguration.i0(this.b, value);
        return;
    }
  }
}
