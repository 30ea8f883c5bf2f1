/*
 * Holds an AzureActiveDirectoryTenant and a selector; accept forwards the node and the tenant to
 * static method c for selector 0 and to b for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for AzureActiveDirectoryTenant; a selects which field is read.
public final class r6 implements Consumer<ParseNode> {
  
  public r6(final AzureActiveDirectoryTenant tenant, final int i) {
    a = i;
    b = tenant;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      AzureActiveDirectoryTenant.c(b, n);
    }
    // Selector 1, or any other non-zero number, lands here.
    default -> {
      AzureActiveDirectoryTenant.b(b, n);
    }
  }}
  
  public final int a;
  
  public final AzureActiveDirectoryTenant b;
}
