/*
 * Holds an AppRoleAssignment with an index. On accept it forwards the assignment and the ParseNode
 * to one of seven static AppRoleAssignment methods picked by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e3_2 implements Consumer<ParseNode> {

  public final int a;
  public final AppRoleAssignment b;

  public e3_2(final AppRoleAssignment assignment, final int index) {
    this.a = index;
    this.b = assignment;
  }

  @Override
  public final void accept(ParseNode loaded) {
    // The mapping is not alphabetical: 0 calls h, 3 calls d and 5 calls e, so each case has to be
    // checked on its own.
    switch (a) {
      case 0:
        AppRoleAssignment.h(b, loaded);
        return;
      case 1:
        AppRoleAssignment.i(b, loaded);
        return;
      case 2:
        AppRoleAssignment.g(b, loaded);
        return;
      case 3:
        AppRoleAssignment.d(b, loaded);
        return;
      case 4:
        AppRoleAssignment.f(b, loaded);
        return;
      case 5:
        AppRoleAssignment.e(b, loaded);
        return;
      // Index 6 and any value outside 0 to 5 call j.
      default:
        AppRoleAssignment.j(b, loaded);
    }
  }
}
