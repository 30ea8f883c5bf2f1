package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the WorkbookChartSeriesFormat field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cp0 implements Consumer {
  /**
   * 0 maps to d; every other index maps to c, so passing 1, 2 or -1 gives the same result.
   */
  public final int a;
  public final WorkbookChartSeriesFormat b;

  public cp0(WorkbookChartSeriesFormat ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        WorkbookChartSeriesFormat.d(b, (ParseNode) n);
        break;
      default:
        WorkbookChartSeriesFormat.c(b, (ParseNode) n);
        break;
    }
  }
}
