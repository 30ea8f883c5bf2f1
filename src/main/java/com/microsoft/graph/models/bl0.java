package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bl0
    implements Consumer<ParseNode> {
  public final int a;
  public final VisualInfo b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bl0}.
   */
  public bl0(VisualInfo model, int caseIndex) {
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
    // Indices 0 to 4 run e, b, f, d and a in that order; index 5 and every other value run c. The
    // letters do not follow the index order.
    switch (this.a) {
      case 0:
        VisualInfo.e(this.b, value);
        return;
      case 1:
        VisualInfo.b(this.b, value);
        return;
      case 2:
        VisualInfo.f(this.b, value);
        return;
      case 3:
        VisualInfo.d(this.b, value);
        return;
      case 4:
        VisualInfo.a(this.b, value);
        return;
      default:
        VisualInfo.c(this.b, value);
        return;
    }
  }
}
