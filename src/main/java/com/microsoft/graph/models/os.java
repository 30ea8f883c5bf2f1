/*
 * Wraps a MacOSCompliancePolicy and an int selector; accept casts its argument to a Kiota
 * ParseNode and hands the bound policy and that node to one of seventeen static
 * MacOSCompliancePolicy methods, the method fixed per instance by the selector.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class os implements Consumer {
  /**
   * Values 0 to 15 pick explicit cases; all others, negatives included, pick y.
   */
  public final int a;
  /**
   * Passed unchanged as the first argument of whichever method runs.
   */
  public final MacOSCompliancePolicy b;

  /**
   * An out-of-range index is not rejected; it simply leads to a call to y.
   */
  public os(final MacOSCompliancePolicy target, final int index) {
    this.a = index;
    this.b = target;
  }

  /**
   * The cast happens inside each branch, so an argument that is not a ParseNode throws
   * ClassCastException before the chosen method runs, while null is passed through.
   */
  @Override
  public final void accept(final Object value) {
    // Each branch breaks after its call, so one method runs per accept; for a = 4 the call is
    // D(target, node).
    switch (a) {
      case 0:
        com.microsoft.graph.models.MacOSCompliancePolicy.o(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.MacOSCompliancePolicy.u(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.MacOSCompliancePolicy.t(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.MacOSCompliancePolicy.p(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.MacOSCompliancePolicy.D(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 5:
        com.microsoft.graph.models.MacOSCompliancePolicy.x(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 6:
        com.microsoft.graph.models.MacOSCompliancePolicy.C(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 7:
        com.microsoft.graph.models.MacOSCompliancePolicy.A(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 8:
        com.microsoft.graph.models.MacOSCompliancePolicy.E(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 9:
        com.microsoft.graph.models.MacOSCompliancePolicy.q(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 10:
        com.microsoft.graph.models.MacOSCompliancePolicy.r(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 11:
        com.microsoft.graph.models.MacOSCompliancePolicy.B(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 12:
        com.microsoft.graph.models.MacOSCompliancePolicy.z(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 13:
        com.microsoft.graph.models.MacOSCompliancePolicy.w(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 14:
        com.microsoft.graph.models.MacOSCompliancePolicy.s(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 15:
        com.microsoft.graph.models.MacOSCompliancePolicy.v(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // Catches a = 16 and up as well as negatives, so a = 16 calls y.
      default:
        com.microsoft.graph.models.MacOSCompliancePolicy.y(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
