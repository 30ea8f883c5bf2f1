/*
 * Routes a ParseNode, together with a bound EducationAssignmentResource, to the static c, e or d
 * of that class for selector 0, 1 or anything else.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class oj implements Consumer {
  public final int a;
  public final EducationAssignmentResource b;

  public oj(final EducationAssignmentResource target,
      final int index) {
    this.a = index;
    this.b = target;
  }

  /**
   * A non-null argument that is not a ParseNode makes the cast throw ClassCastException before any
   * call; null passes the cast as is.
   */
  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.EducationAssignmentResource.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.EducationAssignmentResource.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      default:
        com.microsoft.graph.models.EducationAssignmentResource.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
