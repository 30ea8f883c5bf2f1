/*
 * Implements a raw Consumer that passes each accepted value, cast to ParseNode, and the
 * EducationRubricOutcome held since construction to one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the EducationRubricOutcome deserializer chosen by the selector. */
public final class hk implements Consumer {
  public final EducationRubricOutcome outcome;
  public final int selector;

  public hk(final EducationRubricOutcome outcome, final int selector) {
    this.selector = selector;
    this.outcome = outcome;
  }

  @Override
  public final void accept(final Object val) {
    // For example selector 1 calls h; 3 and any other unlisted value call e.
    switch (this.selector) {
      case 0:
        EducationRubricOutcome.g(this.outcome, (ParseNode) val);
        return;
      case 1:
        EducationRubricOutcome.h(this.outcome, (ParseNode) val);
        return;
      case 2:
        EducationRubricOutcome.f(this.outcome, (ParseNode) val);
        return;
      default:
        EducationRubricOutcome.e(this.outcome, (ParseNode) val);
        return;
    }
  }
}
