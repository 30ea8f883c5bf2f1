/*
 * Forwards each Kiota parse node, paired with the MacOSCustomConfiguration in b, to one of three
 * static methods of that class chosen by the fixed index in a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for MacOSCustomConfiguration
public final class ps implements Consumer<ParseNode> {
  public final int a;
  public final MacOSCustomConfiguration b;

  public ps(MacOSCustomConfiguration configuration, int index) {
    this.a = index;
    this.b = configuration;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: MacOSCustomConfiguration.o(b, parseNode); break;
      case 1: MacOSCustomConfiguration.p(b, parseNode); break;
      // Any index other than 0 or 1 runs n.
      default: MacOSCustomConfiguration.n(b, parseNode); break;
    }
  }
}
