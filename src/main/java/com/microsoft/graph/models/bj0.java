package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bj0
    implements Consumer<ParseNode> {
  public final int a;
  public final UserExperienceAnalyticsMetric b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bj0}.
   */
  public bj0(UserExperienceAnalyticsMetric model, int caseIndex) {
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
    // Only 0 selects d; all other indices fall to c. With no error branch, a mistyped index
    // quietly reaches c.
    switch (this.a) {
      case 0:
        UserExperienceAnalyticsMetric.d(this.b, value);
        return;
      default:
        UserExperienceAnalyticsMetric.c(this.b, value);
        return;
    }
  }
}
