/*
 * Couples an AlertTrigger with an index. Accept sends the trigger and the given ParseNode to one
 * of four static AlertTrigger methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e2_2 implements Consumer<ParseNode> {

  public final int a;
  public final AlertTrigger b;

  public e2_2(final AlertTrigger trigger, final int index) {
    this.a = index;
    this.b = trigger;
  }

  @Override
  public final void accept(ParseNode loaded) {
    switch (a) {
      case 0:
        AlertTrigger.c(b, loaded);
        return;
      case 1:
        AlertTrigger.d(b, loaded);
        return;
      case 2:
        AlertTrigger.a(b, loaded);
        return;
      // Index 3, or any value outside 0 to 2, calls b.
      default:
        AlertTrigger.b(b, loaded);
    }
  }
}
