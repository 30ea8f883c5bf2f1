/*
 * Turns an Onenote into a ParseNode callback. The selector given to the constructor picks one of
 * six static Onenote methods, and each accept call passes the stored object and the node to it.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gy implements Consumer<ParseNode> {
  public final Onenote b;
  public final int a;
  public gy(Onenote target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        Onenote.h(b, parseNode);
        break;
      case 1:
        Onenote.d(b, parseNode);
        break;
      case 2:
        Onenote.c(b, parseNode);
        break;
      case 3:
        Onenote.g(b, parseNode);
        break;
      case 4:
        Onenote.e(b, parseNode);
        break;
      // Selector 5 and all values outside 0 to 4 call f.
      default:
        Onenote.f(b, parseNode);
        break;
    }
  }
}
