/*
 * Implements a raw Consumer that casts each accepted value to ParseNode and passes it, with the
 * EducationAiFeedbackCriteria stored at construction, to one of three static methods of that
 * class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the EducationAiFeedbackCriteria deserializer chosen by the selector. */
public final class hj implements Consumer {
  public final EducationAiFeedbackCriteria criteria;
  public final int selector;

  public hj(final EducationAiFeedbackCriteria criteria,
      final int selector) {
    this.selector = selector;
    this.criteria = criteria;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 0 calls b, 1 calls a, and any other value calls c.
    switch (this.selector) {
      case 0:
        EducationAiFeedbackCriteria.b(this.criteria, (ParseNode) val);
        return;
      case 1:
        EducationAiFeedbackCriteria.a(this.criteria, (ParseNode) val);
        return;
      default:
        EducationAiFeedbackCriteria.c(this.criteria, (ParseNode) val);
        return;
    }
  }
}
