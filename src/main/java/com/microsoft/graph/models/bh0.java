package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bh0
    implements Consumer<ParseNode> {
  public final int a;
  public final UnifiedRoleEligibilitySchedule b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bh0}.
   */
  public bh0(
      UnifiedRoleEligibilitySchedule model, int caseIndex) {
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
    // Only index 0 reaches p; every other value, negative or larger, falls through to o, so no
    // index is ever rejected.
    switch (this.a) {
      case 0:
        UnifiedRoleEligibilitySchedule.p(this.b, value);
        return;
      default:
        UnifiedRoleEligibilitySchedule.o(this.b, value);
        return;
    }
  }
}
