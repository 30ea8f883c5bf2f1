/*
 * Turns an AccessPackageAssignmentPolicy into a ParseNode callback. The selector passed to the
 * constructor picks one of sixteen static methods of that class, and every later accept call sends
 * the same stored policy and the incoming node to it. The case order does not follow the method
 * letters, so the mapping from selector to method must be read from the switch itself.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class h implements Consumer<ParseNode> {
  public final AccessPackageAssignmentPolicy b;
  public final int a;
  public h(AccessPackageAssignmentPolicy target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    // For instance, selector 4 calls r and selector 10 calls c. Changing a case number reroutes
    // every instance built with that value.
    switch (this.a) {
      case 0:
        AccessPackageAssignmentPolicy.k(b, parseNode);
        break;
      case 1:
        AccessPackageAssignmentPolicy.q(b, parseNode);
        break;
      case 2:
        AccessPackageAssignmentPolicy.h(b, parseNode);
        break;
      case 3:
        AccessPackageAssignmentPolicy.g(b, parseNode);
        break;
      case 4:
        AccessPackageAssignmentPolicy.r(b, parseNode);
        break;
      case 5:
        AccessPackageAssignmentPolicy.m(b, parseNode);
        break;
      case 6:
        AccessPackageAssignmentPolicy.j(b, parseNode);
        break;
      case 7:
        AccessPackageAssignmentPolicy.n(b, parseNode);
        break;
      case 8:
        AccessPackageAssignmentPolicy.e(b, parseNode);
        break;
      case 9:
        AccessPackageAssignmentPolicy.p(b, parseNode);
        break;
      case 10:
        AccessPackageAssignmentPolicy.c(b, parseNode);
        break;
      case 11:
        AccessPackageAssignmentPolicy.o(b, parseNode);
        break;
      case 12:
        AccessPackageAssignmentPolicy.i(b, parseNode);
        break;
      case 13:
        AccessPackageAssignmentPolicy.d(b, parseNode);
        break;
      case 14:
        AccessPackageAssignmentPolicy.f(b, parseNode);
        break;
      // Selector 15 and any value outside 0 to 14 call l.
      default:
        AccessPackageAssignmentPolicy.l(b, parseNode);
        break;
    }
  }
}
