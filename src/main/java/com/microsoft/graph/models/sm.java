/*
 * Calls one of four static Fido2AuthenticationMethodConfiguration methods with the stored
 * configuration and the parse node. The final integer chosen at construction picks the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static Fido2AuthenticationMethodConfiguration handler selected by {@code a}.
 */
public final class sm implements Consumer {
  /**
   * 0, 1 and 2 pick f, g and h; every other value reaches e through the default.
   */
  public final int a;
  public final Fido2AuthenticationMethodConfiguration b;

  public sm(Fido2AuthenticationMethodConfiguration configuration, int kind) {
    this.a = kind;
    this.b = configuration;
  }

  @Override
  public final void accept(Object o) {
    // A non-ParseNode argument fails at the cast with ClassCastException.
    switch (a) {
      case 0: Fido2AuthenticationMethodConfiguration.f(b, (ParseNode) o); break;
      case 1: Fido2AuthenticationMethodConfiguration.g(b, (ParseNode) o); break;
      case 2: Fido2AuthenticationMethodConfiguration.h(b, (ParseNode) o); break;
      default: Fido2AuthenticationMethodConfiguration.e(b, (ParseNode) o); break;
    }
  }
}
