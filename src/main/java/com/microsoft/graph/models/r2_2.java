/*
 * Binds an AndroidWorkProfileGeneralDeviceConfiguration to a selector; each accept sends the node
 * and that configuration to one of four static methods of the class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for AndroidWorkProfileGeneralDeviceConfiguration; a selects which field is read.
public final class r2_2 implements Consumer<ParseNode> {
  
  public r2_2(final AndroidWorkProfileGeneralDeviceConfiguration configuration,
      final int i) {
    // Stored by reference, so every accept call on this consumer acts on this same configuration
    // object.
    b = configuration;
    a = i;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      AndroidWorkProfileGeneralDeviceConfiguration.J(b, n);
    }
    case 1 -> {
      AndroidWorkProfileGeneralDeviceConfiguration.E(b, n);
    }
    case 2 -> {
      AndroidWorkProfileGeneralDeviceConfiguration.F(b, n);
    }
    // Selector 3 and every other value outside 0 to 2 call t, while 0, 1 and 2 go to J, E and F.
    default -> {
      AndroidWorkProfileGeneralDeviceConfiguration.t(b, n);
    }
  }}
  
  public final AndroidWorkProfileGeneralDeviceConfiguration b;
  
  public final int a;
}
