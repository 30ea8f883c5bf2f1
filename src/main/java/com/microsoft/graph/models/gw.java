/*
 * Forwards each ParseNode, with the stored MobileAppContent, to MobileAppContent.d for selector 0
 * and to MobileAppContent.c for any other selector; the choice is fixed when the object is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gw implements Consumer<ParseNode> {
  public final MobileAppContent b;
  public final int a;
  public gw(MobileAppContent target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        MobileAppContent.d(b, parseNode);
        break;
      default:
        MobileAppContent.c(b, parseNode);
        break;
    }
  }
}
