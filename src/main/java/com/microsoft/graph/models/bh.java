/*
 * Adapts one DeviceHealthAttestationState instance to Consumer<ParseNode>, so a single parse node
 * can be handed to one of thirty static methods of that model class. The constructor fixes the
 * target model and an integer selector. accept then uses the selector to pick which static method
 * receives the model together with the incoming node. Nothing else is stored and nothing is
 * returned.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bh
    implements Consumer<ParseNode> {
  /**
   * Selector that accept reads on every call. It is final, so an instance always routes to the
   * same static method. Values 0 to 28 pick an explicit case; any other int, including negatives
   * or 29 and above, goes to the default branch.
   */
  public final int a;
  /**
   * Model passed as the first argument to whichever static method is chosen; the field holds the
   * same reference the constructor received.
   */
  public final DeviceHealthAttestationState b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bh}.
   */
  public bh(
      DeviceHealthAttestationState model, int caseIndex) {
    // Neither argument is checked here. A null model is stored as is and reaches the chosen static
    // method only when accept runs.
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
    // Each branch makes one call and then returns, so exactly one static method runs per accept
    // and cases never fall through. For example, an instance built with caseIndex 5 calls
    // DeviceHealthAttestationState.a(b, value), while one built with 30 or -1 calls G.
    switch (this.a) {
      case 0:
        DeviceHealthAttestationState.q(this.b, value);
        return;
      case 1:
        DeviceHealthAttestationState.r(this.b, value);
        return;
      case 2:
        DeviceHealthAttestationState.i(this.b, value);
        return;
      case 3:
        DeviceHealthAttestationState.g(this.b, value);
        return;
      case 4:
        DeviceHealthAttestationState.t(this.b, value);
        return;
      case 5:
        DeviceHealthAttestationState.a(this.b, value);
        return;
      case 6:
        DeviceHealthAttestationState.A(this.b, value);
        return;
      case 7:
        DeviceHealthAttestationState.l(this.b, value);
        return;
      case 8:
        DeviceHealthAttestationState.p(this.b, value);
        return;
      case 9:
        DeviceHealthAttestationState.b(this.b, value);
        return;
      case 10:
        DeviceHealthAttestationState.k(this.b, value);
        return;
      case 11:
        DeviceHealthAttestationState.o(this.b, value);
        return;
      case 12:
        DeviceHealthAttestationState.u(this.b, value);
        return;
      case 13:
        DeviceHealthAttestationState.c(this.b, value);
        return;
      case 14:
        DeviceHealthAttestationState.f(this.b, value);
        return;
      case 15:
        DeviceHealthAttestationState.v(this.b, value);
        return;
      case 16:
        DeviceHealthAttestationState.e(this.b, value);
        return;
      case 17:
        DeviceHealthAttestationState.d(this.b, value);
        return;
      case 18:
        DeviceHealthAttestationState.F(this.b, value);
        return;
      case 19:
        DeviceHealthAttestationState.x(this.b, value);
        return;
      case 20:
        DeviceHealthAttestationState.z(this.b, value);
        return;
      case 21:
        DeviceHealthAttestationState.s(this.b, value);
        return;
      case 22:
        DeviceHealthAttestationState.w(this.b, value);
        return;
      case 23:
        DeviceHealthAttestationState.m(this.b, value);
        return;
      case 24:
        DeviceHealthAttestationState.y(this.b, value);
        return;
      case 25:
        DeviceHealthAttestationState.C(this.b, value);
        return;
      case 26:
        DeviceHealthAttestationState.B(this.b, value);
        return;
      case 27:
        DeviceHealthAttestationState.n(this.b, value);
        return;
      case 28:
        DeviceHealthAttestationState.h(this.b, value);
        return;
      // Catch-all for every selector outside 0 to 28, so accept never throws for an unexpected
      // index; such an index simply routes to G.
      default:
        DeviceHealthAttestationState.G(this.b, value);
        return;
    }
  }
}
