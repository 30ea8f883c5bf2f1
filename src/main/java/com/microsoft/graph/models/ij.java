/*
 * Wraps an EducationAiFeedbackDeliverySettings object and an index as a ParseNode consumer. It
 * calls d, b and c for indexes 0, 1 and 2, and a for any other index, each time passing the
 * wrapped object first and the node second.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ij implements Consumer<ParseNode> {
  public ij(EducationAiFeedbackDeliverySettings settings, int index) {
    this.a = index;
    this.b = settings;
  }
  public final int a;
  public final EducationAiFeedbackDeliverySettings b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> EducationAiFeedbackDeliverySettings.d(this.b,value);
       case 1 -> EducationAiFeedbackDeliverySettings.b(this.b,value);
       case 2 -> EducationAiFeedbackDeliverySettings.c(this.b,value);
       default -> EducationAiFeedbackDeliverySettings.a(this.b,value);
    }
  }
}
