/*
 * Adapts a MembersAddedEventMessageDetail to a ParseNode callback. The selector given at
 * construction decides which of three static methods of that class receives the stored object and
 * the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gv implements Consumer<ParseNode> {
  public final MembersAddedEventMessageDetail b;
  public final int a;
  public gv(MembersAddedEventMessageDetail target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        MembersAddedEventMessageDetail.c(b, parseNode);
        break;
      case 1:
        MembersAddedEventMessageDetail.b(b, parseNode);
        break;
      // Selector 2 and every value other than 0 and 1 go to d.
      default:
        MembersAddedEventMessageDetail.d(b, parseNode);
        break;
    }
  }
}
