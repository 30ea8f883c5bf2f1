/*
 * Adapts one InformationalUrl to a ParseNode callback. The selector fixed at construction picks
 * which of six static InformationalUrl methods each accept call receives, along with the stored
 * target and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gp implements Consumer<ParseNode> {
  public final InformationalUrl b;
  public final int a;
  public gp(InformationalUrl target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        InformationalUrl.e(b, parseNode);
        break;
      case 1:
        InformationalUrl.b(b, parseNode);
        break;
      case 2:
        InformationalUrl.a(b, parseNode);
        break;
      case 3:
        InformationalUrl.d(b, parseNode);
        break;
      case 4:
        InformationalUrl.c(b, parseNode);
        break;
      // Any selector outside 0 to 4 lands here, including 5, negatives and larger values, so new
      // gp(url, 9) calls InformationalUrl.f just as selector 5 does.
      default:
        InformationalUrl.f(b, parseNode);
        break;
    }
  }
}
