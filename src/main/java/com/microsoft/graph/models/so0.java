package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static WorkbookChartAxisFormat handler selected by {@code a}.
 */
public final class so0 implements Consumer {
  /**
   * 0 selects one handler; every other value, not only 1, selects the default.
   */
  public final int a;
  public final WorkbookChartAxisFormat b;

  public so0(WorkbookChartAxisFormat format, int kind) {
    this.a = kind;
    this.b = format;
  }

  @Override
  public final void accept(Object o) {
    // A non-ParseNode argument throws ClassCastException here.
    switch (a) {
      case 0: WorkbookChartAxisFormat.d(b, (ParseNode) o); break;
      default: WorkbookChartAxisFormat.c(b, (ParseNode) o); break;
    }
  }
}
