/*
 * Pairs an AttackSimulationOperation with an index so that accept calls one of three static
 * methods of that class with the operation and the ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e4
    implements Consumer<ParseNode> {

  public final int a;
  public final AttackSimulationOperation b;

  public e4(final AttackSimulationOperation operation, final int index) {
    this.a = index;
    this.b = operation;
  }

  @Override
  public final void accept(ParseNode loaded) {
    switch (a) {
      case 0:
        AttackSimulationOperation.h(b, loaded);
        return;
      case 1:
        AttackSimulationOperation.j(b, loaded);
        return;
      // Any index other than 0 or 1, such as 2 or -1, calls i.
      default:
        AttackSimulationOperation.i(b, loaded);
    }
  }
}
