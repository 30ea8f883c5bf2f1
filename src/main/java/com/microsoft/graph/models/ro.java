/*
 * Holds an IdentityUserFlowAttribute plus an index; accept forwards the given ParseNode and the
 * attribute to one of four static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for IdentityUserFlowAttribute deserialization.
 */
public final class ro implements Consumer<ParseNode> {
  public final IdentityUserFlowAttribute b;
  public final int a;

  public ro(final IdentityUserFlowAttribute attribute, final int index) {
    this.a = index;
    this.b = attribute;
  }

  @Override
  public final void accept(ParseNode object) {
    // Index 0 selects e, 1 selects d and 2 selects f; 3 and every other value, such as -1, land on
    // c.
    switch(a) {
      case 0: IdentityUserFlowAttribute.e(b,object);break;
      case 1: IdentityUserFlowAttribute.d(b,object);break;
      case 2: IdentityUserFlowAttribute.f(b,object);break;
      default: IdentityUserFlowAttribute.c(b,object);break;
    }
  }
}
