/*
 * Implements a raw Consumer that forwards each accepted value, cast to ParseNode, together with
 * the Windows10EndpointProtectionConfiguration held since construction, to one of six static
 * methods of that class. The int selector, final like the target, decides which one.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the Windows10EndpointProtectionConfiguration deserializer chosen by the selector. */
public final class hm0 implements Consumer {
  public final Windows10EndpointProtectionConfiguration configuration;
  public final int selector;

  public hm0(
      final Windows10EndpointProtectionConfiguration configuration, final int selector) {
    this.selector = selector;
    this.configuration = configuration;
  }

  @Override
  public final void accept(final Object val) {
    // Selectors 0 to 4 call T, D, I, A and G; 5 and all other values call Q. Passing a
    // non-ParseNode throws ClassCastException at the cast.
    switch (this.selector) {
      case 0:
        Windows10EndpointProtectionConfiguration.T(this.configuration, (ParseNode) val);
        return;
      case 1:
        Windows10EndpointProtectionConfiguration.D(this.configuration, (ParseNode) val);
        return;
      case 2:
        Windows10EndpointProtectionConfiguration.I(this.configuration, (ParseNode) val);
        return;
      case 3:
        Windows10EndpointProtectionConfiguration.A(this.configuration, (ParseNode) val);
        return;
      case 4:
        Windows10EndpointProtectionConfiguration.G(this.configuration, (ParseNode) val);
        return;
      default:
        Windows10EndpointProtectionConfiguration.Q(this.configuration, (ParseNode) val);
        return;
    }
  }
}
