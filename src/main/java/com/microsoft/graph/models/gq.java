/*
 * Wraps an IosLobApp and an int selector as a Consumer of ParseNode. On each call, accept switches
 * on the selector and hands the stored app and the node to one of six static IosLobApp methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gq implements Consumer<ParseNode> {
  public final IosLobApp b;
  public final int a;
  public gq(IosLobApp target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        IosLobApp.w(b, parseNode);
        break;
      case 1:
        IosLobApp.A(b, parseNode);
        break;
      case 2:
        IosLobApp.v(b, parseNode);
        break;
      case 3:
        IosLobApp.z(b, parseNode);
        break;
      case 4:
        IosLobApp.x(b, parseNode);
        break;
      // Selectors outside 0 to 4 all fall through to y.
      default:
        IosLobApp.y(b, parseNode);
        break;
    }
  }
}
