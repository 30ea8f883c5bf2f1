/*
 * Hands each Kiota parse node and the stored WorkbookChartAreaFormat to one of two static methods
 * of that class, picked by a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for WorkbookChartAreaFormat
public final class po0 implements Consumer<ParseNode> {
  public final int a;
  public final WorkbookChartAreaFormat b;

  public po0(WorkbookChartAreaFormat format, int index) {
    this.a = index;
    this.b = format;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: WorkbookChartAreaFormat.c(b, parseNode); break;
      // Every index except 0, not just 1, calls d.
      default: WorkbookChartAreaFormat.d(b, parseNode); break;
    }
  }
}
