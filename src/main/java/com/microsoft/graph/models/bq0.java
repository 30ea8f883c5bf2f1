package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bq0
    implements Consumer<ParseNode> {
  public final int a;
  public final WorkbookWorksheetProtection b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bq0}.
   */
  public bq0(WorkbookWorksheetProtection model, int caseIndex) {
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
    // Only 0 selects d; every other index falls to c, and the final field keeps that choice fixed
    // per instance.
    switch (this.a) {
      case 0:
        WorkbookWorksheetProtection.d(this.b, value);
        return;
      default:
        WorkbookWorksheetProtection.c(this.b, value);
        return;
    }
  }
}
