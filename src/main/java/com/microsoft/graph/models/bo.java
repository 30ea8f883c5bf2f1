package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bo
    implements Consumer<ParseNode> {
  public final int a;
  public final HorizontalSection b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bo}.
   */
  public bo(HorizontalSection model, int caseIndex) {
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
    // 0 goes to e and 1 to d; the default sends 2 and every other value to c.
    switch (this.a) {
      case 0:
        HorizontalSection.e(this.b, value);
        return;
      case 1:
        HorizontalSection.d(this.b, value);
        return;
      default:
        HorizontalSection.c(this.b, value);
        return;
    }
  }
}
