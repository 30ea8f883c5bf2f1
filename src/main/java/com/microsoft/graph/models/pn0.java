/*
 * Dispatches each accepted Kiota parse node, along with the
 * WindowsInformationProtectionProxiedDomainCollection captured at construction, to one of three
 * static methods of that class, the choice fixed by the index given to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for WindowsInformationProtectionProxiedDomainCollection
public final class pn0 implements Consumer<ParseNode> {
  public final int a;
  public final WindowsInformationProtectionProxiedDomainCollection b;

  public pn0(WindowsInformationProtectionProxiedDomainCollection collection, int index) {
    this.a = index;
    this.b = collection;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: WindowsInformationProtectionProxiedDomainCollection.b(b, parseNode); break;
      case 1: WindowsInformationProtectionProxiedDomainCollection.a(b, parseNode); break;
      // Covers index 2 and every value other than 0 and 1.
      default: WindowsInformationProtectionProxiedDomainCollection.c(b, parseNode); break;
    }
  }
}
