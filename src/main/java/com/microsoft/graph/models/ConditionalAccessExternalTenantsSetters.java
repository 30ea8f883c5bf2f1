/*
 * Pairs a ConditionalAccessExternalTenants object with a selector. Accept passes the object and
 * the node to b when the selector is 0, and to a for every other value, including negatives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the tenants' field deserializers, chosen by caseSelector.
public final class ConditionalAccessExternalTenantsSetters
  implements
    Consumer {
  public final ConditionalAccessExternalTenants conditionalAccessExternalTenants;
  public final int caseSelector;

  public ConditionalAccessExternalTenantsSetters(
    final ConditionalAccessExternalTenants conditionalAccessExternalTenants,
    final int caseSelector) {
    this.caseSelector = caseSelector;
    this.conditionalAccessExternalTenants =
      conditionalAccessExternalTenants;
  }

  @Override
  public final void accept(Object parseNode) {
    // With only two branches, any nonzero selector, such as 1 or 7, ends up in a.
    switch (caseSelector) {
      case 0:
        ConditionalAccessExternalTenants.b(
          conditionalAccessExternalTenants,
          (ParseNode) parseNode);
        break;
      default:
        ConditionalAccessExternalTenants.a(
          conditionalAccessExternalTenants,
          (ParseNode) parseNode);
    }
  }
}
