/*
 * Ties a DelegatedAdminRelationshipRequest to a kind, and on each accept sends the target and the
 * ParseNode to one of four static methods: c, d and e for kinds 0 to 2, and f for everything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class nf implements Consumer<ParseNode> {
  public final int a;
  public final DelegatedAdminRelationshipRequest b;

  public nf(final DelegatedAdminRelationshipRequest target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> DelegatedAdminRelationshipRequest.c(b, arg);
      case 1 -> DelegatedAdminRelationshipRequest.d(b, arg);
      case 2 -> DelegatedAdminRelationshipRequest.e(b, arg);
      default -> DelegatedAdminRelationshipRequest.f(b, arg);
    }
  }
}
