package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bp0
    implements Consumer<ParseNode> {
  public final int a;
  public final WorkbookChartSeries b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bp0}.
   */
  public bp0(WorkbookChartSeries model, int caseIndex) {
    this.a = caseIndex;
    this.b = model;
  }

  /**
   * {@inheritDoc}
   *
   * @param value the value to use in the accept function.
   */
  @Override
  public void accept(ParseNode value) {
    // Index 0 runs c, 1 runs d, and any other value, including 2, runs e.
    switch (this.a) {
      case 0:
        WorkbookChartSeries.c(this.b, value);
        return;
      case 1:
        WorkbookChartSeries.d(this.b, value);
        return;
      default:
        WorkbookChartSeries.e(this.b, value);
        return;
    }
  }
}
