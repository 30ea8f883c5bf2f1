/*
 * Routes each Kiota parse node, with the MultiTenantOrganizationJoinRequestRecord captured at
 * construction, to one of four static methods of that class, the choice fixed by the index passed
 * to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for MultiTenantOrganizationJoinRequestRecord
public final class pw implements Consumer<ParseNode> {
  public final int a;
  public final MultiTenantOrganizationJoinRequestRecord b;

  public pw(MultiTenantOrganizationJoinRequestRecord record, int index) {
    this.a = index;
    this.b = record;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: MultiTenantOrganizationJoinRequestRecord.e(b, parseNode); break;
      case 1: MultiTenantOrganizationJoinRequestRecord.d(b, parseNode); break;
      case 2: MultiTenantOrganizationJoinRequestRecord.c(b, parseNode); break;
      // Index 3 and every value outside 0 to 2 end here.
      default: MultiTenantOrganizationJoinRequestRecord.f(b, parseNode); break;
    }
  }
}
