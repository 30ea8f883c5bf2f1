/*
 * Couples an EducationStudent with a selector; accept casts its argument to ParseNode and calls
 * one of seven static EducationStudent methods with the bound student and that node.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class ok implements Consumer {
  public final int a;
  public final EducationStudent b;

  public ok(final EducationStudent target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.EducationStudent.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        // This is the static method b of EducationStudent, separate from the field b, which is
        // passed as its first argument.
        com.microsoft.graph.models.EducationStudent.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.EducationStudent.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.EducationStudent.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.EducationStudent.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 5:
        com.microsoft.graph.models.EducationStudent.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // Selectors of 6 and up, or below 0, reach the static a; the field a only decides that this
      // branch runs.
      default:
        com.microsoft.graph.models.EducationStudent.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
