/*
 * Couples a Fido2AuthenticationMethod with an index. Accept routes the incoming ParseNode and that
 * object to one of six static methods of Fido2AuthenticationMethod.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for Fido2AuthenticationMethod deserialization.
 */
public final class rm implements Consumer<ParseNode> {
  public final Fido2AuthenticationMethod b;
  public final int a;

  public rm(final Fido2AuthenticationMethod method, final int index) {
    this.a = index;
    this.b = method;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 through 4 select d, f, h, e and c. Index 5, or any unlisted index such as 9, falls
    // through to g; a null node is handed on as is.
    switch(a) {
      case 0: Fido2AuthenticationMethod.d(b,object);break;
      case 1: Fido2AuthenticationMethod.f(b,object);break;
      case 2: Fido2AuthenticationMethod.h(b,object);break;
      case 3: Fido2AuthenticationMethod.e(b,object);break;
      case 4: Fido2AuthenticationMethod.c(b,object);break;
      default: Fido2AuthenticationMethod.g(b,object);break;
    }
  }
}
