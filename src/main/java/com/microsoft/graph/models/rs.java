/*
 * Holds a MacOSGeneralDeviceConfiguration with an index set once in the constructor. Accept hands
 * the given ParseNode and that configuration to one of twelve static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for MacOSGeneralDeviceConfiguration deserialization.
 */
public final class rs implements Consumer<ParseNode> {
  public final MacOSGeneralDeviceConfiguration b;
  /**
   * Both fields are final, so a given instance keeps dispatching to the same method for as long as
   * it lives.
   */
  public final int a;

  public rs(final MacOSGeneralDeviceConfiguration configuration, final int index) {
    this.a = index;
    this.b = configuration;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 10 map to t, y, x, w, p, v, s, r, q, n and u. Index 11, or any other index such
    // as -1, calls o.
    switch(a) {
      case 0: MacOSGeneralDeviceConfiguration.t(b,object);break;
      case 1: MacOSGeneralDeviceConfiguration.y(b,object);break;
      case 2: MacOSGeneralDeviceConfiguration.x(b,object);break;
      case 3: MacOSGeneralDeviceConfiguration.w(b,object);break;
      case 4: MacOSGeneralDeviceConfiguration.p(b,object);break;
      case 5: MacOSGeneralDeviceConfiguration.v(b,object);break;
      case 6: MacOSGeneralDeviceConfiguration.s(b,object);break;
      case 7: MacOSGeneralDeviceConfiguration.r(b,object);break;
      case 8: MacOSGeneralDeviceConfiguration.q(b,object);break;
      case 9: MacOSGeneralDeviceConfiguration.n(b,object);break;
      case 10: MacOSGeneralDeviceConfiguration.u(b,object);break;
      default: MacOSGeneralDeviceConfiguration.o(b,object);break;
    }
  }
}
