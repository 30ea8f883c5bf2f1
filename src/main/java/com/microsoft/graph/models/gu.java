/*
 * Forwards each ParseNode, with the stored ManagedEBookAssignment, to its static method c when the
 * selector is 0 and to d for any other selector, fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gu implements Consumer<ParseNode> {
  public final ManagedEBookAssignment b;
  public final int a;
  public gu(ManagedEBookAssignment target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        ManagedEBookAssignment.c(b, parseNode);
        break;
      default:
        ManagedEBookAssignment.d(b, parseNode);
        break;
    }
  }
}
