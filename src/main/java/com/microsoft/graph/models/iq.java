/*
 * Turns an IosManagedAppProtection and an index into a ParseNode consumer. accept calls N, M, K,
 * P, Q or L for indexes 0 to 5 and O for every other index, each time passing the protection
 * object and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class iq implements Consumer<ParseNode> {
  public iq(IosManagedAppProtection protection, int index) {
    this.a = index;
    this.b = protection;
  }
  /**
   * Any value outside 0 to 5 is accepted; an iq built with 6 or with -3 reaches O.
   */
  public final int a;
  public final IosManagedAppProtection b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> IosManagedAppProtection.N(this.b,value);
       case 1 -> IosManagedAppProtection.M(this.b,value);
       case 2 -> IosManagedAppProtection.K(this.b,value);
       case 3 -> IosManagedAppProtection.P(this.b,value);
       case 4 -> IosManagedAppProtection.Q(this.b,value);
       case 5 -> IosManagedAppProtection.L(this.b,value);
       default -> IosManagedAppProtection.O(this.b,value);
    }
  }
}
