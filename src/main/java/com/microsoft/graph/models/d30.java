/*
 * Binds a PrivilegedAccessGroupAssignmentScheduleRequest to an index so that a single Consumer
 * class can forward parse nodes to eight different static methods of that class; the index fixed
 * at construction picks the method on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to one of PrivilegedAccessGroupAssignmentScheduleRequest's static handlers,
 * chosen by index.
 */
public final class d30 implements Consumer<ParseNode> {
  public final int a;
  public final PrivilegedAccessGroupAssignmentScheduleRequest b;

  public d30(PrivilegedAccessGroupAssignmentScheduleRequest request, int index) {
    this.a = index;
    this.b = request;
  }

  @Override
  public final void accept(ParseNode node) {
    // For example, index 3 calls u and index 4 calls s; case order does not follow letter order,
    // so changing an index changes the target. Anything but 0 to 6 calls o.
    switch (a) {
      case 0:
        PrivilegedAccessGroupAssignmentScheduleRequest.q(b, node);
        break;
      case 1:
        PrivilegedAccessGroupAssignmentScheduleRequest.r(b, node);
        break;
      case 2:
        PrivilegedAccessGroupAssignmentScheduleRequest.p(b, node);
        break;
      case 3:
        PrivilegedAccessGroupAssignmentScheduleRequest.u(b, node);
        break;
      case 4:
        PrivilegedAccessGroupAssignmentScheduleRequest.s(b, node);
        break;
      case 5:
        PrivilegedAccessGroupAssignmentScheduleRequest.n(b, node);
        break;
      case 6:
        PrivilegedAccessGroupAssignmentScheduleRequest.t(b, node);
        break;
      default:
        PrivilegedAccessGroupAssignmentScheduleRequest.o(b, node);
        break;
    }
  }
}
