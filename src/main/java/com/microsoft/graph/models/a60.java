/*
 * Holds a ResellerDelegatedAdminRelationship and a slot; accept casts its input to ParseNode and
 * sends it with the held instance to p when the slot is 0, else to q.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Hands a parse node to one of ResellerDelegatedAdminRelationship's static handlers, chosen by
 * index.
 */
public final class a60 implements Consumer {
  public final int a;
  public final ResellerDelegatedAdminRelationship b;

  public a60(
      final ResellerDelegatedAdminRelationship resellerDelegatedAdminRelationship,
      final int index) {
    this.a = index;
    this.b = resellerDelegatedAdminRelationship;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> ResellerDelegatedAdminRelationship.p(b, (ParseNode) value);
      // Every nonzero slot, negative ones included, reaches this branch.
      default -> ResellerDelegatedAdminRelationship.q(b, (ParseNode) value);
    }
  }
}
