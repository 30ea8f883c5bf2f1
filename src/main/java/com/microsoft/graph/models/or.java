/*
 * Holds a LearningAssignment and a selector fixed at construction; accept casts its argument to
 * ParseNode and forwards the bound assignment and that node to one of five static
 * LearningAssignment methods.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class or implements Consumer {
  public final int a;
  public final LearningAssignment b;

  public or(final LearningAssignment target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    // Selector 0 calls j, 1 calls l, 2 calls k and 3 calls n; any other value, such as 4 or -1,
    // falls to m.
    switch (a) {
      case 0:
        com.microsoft.graph.models.LearningAssignment.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.LearningAssignment.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.LearningAssignment.k(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.LearningAssignment.n(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      default:
        com.microsoft.graph.models.LearningAssignment.m(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
