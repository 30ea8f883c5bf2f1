/*
 * Joins an AccessPackageApprovalStage to an index so that accept sends that stage and the incoming
 * ParseNode to one of nine static methods of the class, picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e
    implements Consumer<ParseNode> {

  public final int a;
  public final AccessPackageApprovalStage b;

  public e(final AccessPackageApprovalStage stage, final int index) {
    this.a = index;
    this.b = stage;
  }

  @Override
  public final void accept(ParseNode loaded) {
    // Each case returns right after its call, so no two methods run for one node.
    switch (a) {
      case 0:
        AccessPackageApprovalStage.g(b, loaded);
        return;
      case 1:
        AccessPackageApprovalStage.f(b, loaded);
        return;
      case 2:
        AccessPackageApprovalStage.d(b, loaded);
        return;
      case 3:
        AccessPackageApprovalStage.h(b, loaded);
        return;
      case 4:
        AccessPackageApprovalStage.b(b, loaded);
        return;
      case 5:
        AccessPackageApprovalStage.i(b, loaded);
        return;
      case 6:
        AccessPackageApprovalStage.a(b, loaded);
        return;
      case 7:
        AccessPackageApprovalStage.e(b, loaded);
        return;
      // Index 8 and any value outside 0 to 7 call c.
      default:
        AccessPackageApprovalStage.c(b, loaded);
    }
  }
}
