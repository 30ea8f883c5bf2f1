package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bk
    implements Consumer<ParseNode> {
  public final int a;
  public final EducationOrganization b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bk}.
   */
  public bk(EducationOrganization model, int caseIndex) {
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
    // Indices 0, 1 and 2 run e, d and c; the default covers 3 and every other value with f, so no
    // index is rejected.
    switch (this.a) {
      case 0:
        EducationOrganization.e(this.b, value);
        return;
      case 1:
        EducationOrganization.d(this.b, value);
        return;
      case 2:
        EducationOrganization.c(this.b, value);
        return;
      default:
        EducationOrganization.f(this.b, value);
        return;
    }
  }
}
