/*
 * Pairs a MultiTenantOrganizationJoinRequestTransitionDetails instance with a selector. On each
 * accept it hands the node and that instance to one of four static methods of the class, picked by
 * the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for MultiTenantOrganizationJoinRequestTransitionDetails; a selects which field is read.
public final class qw implements Consumer<ParseNode> {
  
  public qw(final MultiTenantOrganizationJoinRequestTransitionDetails details, final int i) {
    b = details;
    a = i;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      MultiTenantOrganizationJoinRequestTransitionDetails.d(b, n);
    }
    case 1 -> {
      MultiTenantOrganizationJoinRequestTransitionDetails.c(b, n);
    }
    case 2 -> {
      MultiTenantOrganizationJoinRequestTransitionDetails.b(b, n);
    }
    // Selectors 0 to 2 map to d, c and b; anything else, such as 3, 9 or -1, calls a, so the
    // switch rejects no selector value.
    default -> {
      MultiTenantOrganizationJoinRequestTransitionDetails.a(b, n);
    }
  }}
  
  public final MultiTenantOrganizationJoinRequestTransitionDetails b;
  
  public final int a;
}
