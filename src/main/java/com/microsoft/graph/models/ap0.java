/*
 * Pairs a WorkbookChartPoint with a fixed index as a Consumer; index 0 sends each accepted
 * ParseNode, with the target, to static method d, every other index to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the WorkbookChartPoint deserializer chosen by index. */
public final class ap0 implements Consumer {
  public final int a;

  public final WorkbookChartPoint b;

  public ap0(final WorkbookChartPoint target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            WorkbookChartPoint.d(this.b, (ParseNode)t);
            return;

        default:
            WorkbookChartPoint.c(this.b, (ParseNode)t);
            // Leaves the switch, and with nothing after it accept returns just as case 0 does.
            break;
    }
  }
}
