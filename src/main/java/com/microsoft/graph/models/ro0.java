/*
 * Pairs a WorkbookChartAxis with an index; accept sends the ParseNode and that axis to one of
 * eight static methods, picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for WorkbookChartAxis deserialization.
 */
public final class ro0 implements Consumer<ParseNode> {
  public final WorkbookChartAxis b;
  public final int a;

  public ro0(final WorkbookChartAxis axis, final int index) {
    this.a = index;
    this.b = axis;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 6 map to f, d, j, e, h, i and c. Index 7, or any other index such as 12, runs
    // g; the null case is not checked here, so a null node reaches the target method.
    switch(a) {
      case 0: WorkbookChartAxis.f(b,object);break;
      case 1: WorkbookChartAxis.d(b,object);break;
      case 2: WorkbookChartAxis.j(b,object);break;
      case 3: WorkbookChartAxis.e(b,object);break;
      case 4: WorkbookChartAxis.h(b,object);break;
      case 5: WorkbookChartAxis.i(b,object);break;
      case 6: WorkbookChartAxis.c(b,object);break;
      default: WorkbookChartAxis.g(b,object);break;
    }
  }
}
