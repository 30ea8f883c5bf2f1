/*
 * Dispatches each parse node to one of eleven static WindowsPhone81CompliancePolicy methods. The
 * index a, fixed at construction, picks the method on every call, and each branch passes the same
 * stored policy object b alongside the node, so one instance always serves one method of one
 * object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the WindowsPhone81CompliancePolicy field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class co0
        implements Consumer {
  public final int a;
  public final WindowsPhone81CompliancePolicy b;

  public co0(WindowsPhone81CompliancePolicy ref, int i) {
    b = ref;
    a = i;
  }

  /**
   * The raw Consumer type makes the parameter Object, so an argument that is not a ParseNode fails
   * the cast with ClassCastException.
   */
  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        WindowsPhone81CompliancePolicy.s(b, (ParseNode) n);
        break;
      case 1:
        WindowsPhone81CompliancePolicy.w(b, (ParseNode) n);
        break;
      case 2:
        WindowsPhone81CompliancePolicy.o(b, (ParseNode) n);
        break;
      case 3:
        WindowsPhone81CompliancePolicy.y(b, (ParseNode) n);
        break;
      case 4:
        WindowsPhone81CompliancePolicy.v(b, (ParseNode) n);
        break;
      case 5:
        WindowsPhone81CompliancePolicy.r(b, (ParseNode) n);
        break;
      case 6:
        WindowsPhone81CompliancePolicy.x(b, (ParseNode) n);
        break;
      case 7:
        WindowsPhone81CompliancePolicy.u(b, (ParseNode) n);
        break;
      case 8:
        WindowsPhone81CompliancePolicy.q(b, (ParseNode) n);
        break;
      case 9:
        WindowsPhone81CompliancePolicy.p(b, (ParseNode) n);
        break;
      // Indexes 10 and above, and any negative index, end here and call t.
      default:
        WindowsPhone81CompliancePolicy.t(b, (ParseNode) n);
        break;
    }
  }
}
