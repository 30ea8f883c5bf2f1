/*
 * Couples a MultiTenantOrganizationMember with an index; accept forwards the ParseNode and the
 * member to one of eight static methods, picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for MultiTenantOrganizationMember deserialization.
 */
public final class rw implements Consumer<ParseNode> {
  public final MultiTenantOrganizationMember b;
  public final int a;

  public rw(final MultiTenantOrganizationMember member, final int index) {
    this.a = index;
    this.b = member;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 6 go to d, k, j, e, i, h and f. Index 7, or any unlisted value such as -4, goes
    // to g. Index and member are final, so the target never changes after construction.
    switch(a) {
      case 0: MultiTenantOrganizationMember.d(b,object);break;
      case 1: MultiTenantOrganizationMember.k(b,object);break;
      case 2: MultiTenantOrganizationMember.j(b,object);break;
      case 3: MultiTenantOrganizationMember.e(b,object);break;
      case 4: MultiTenantOrganizationMember.i(b,object);break;
      case 5: MultiTenantOrganizationMember.h(b,object);break;
      case 6: MultiTenantOrganizationMember.f(b,object);break;
      default: MultiTenantOrganizationMember.g(b,object);break;
    }
  }
}
