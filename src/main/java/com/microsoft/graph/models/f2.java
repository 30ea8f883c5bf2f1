/*
 * Pairs an AlterationResponse with an int selector as a Consumer<ParseNode>. accept hands the
 * response and the node to d, b, c or a according to the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f2 implements Consumer<ParseNode> {
  public final AlterationResponse response;
  public final int index;
  public f2(final AlterationResponse response, final int index) {
    this.index = index;
    this.response = response;
  }
  @Override
  public final void accept(final ParseNode n) {
    // Selector 3 has no case of its own, so it and any value outside 0 to 2 fall through to a.
    switch(this.index) {
      case 0:
        AlterationResponse.d(response, n);
        break;
      case 1:
        AlterationResponse.b(response, n);
        break;
      case 2:
        AlterationResponse.c(response, n);
        break;
      default:
        AlterationResponse.a(response, n);
        break;
    }
  }
}
