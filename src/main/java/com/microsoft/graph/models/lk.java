/*
 * Pairs an EducationSpeakerCoachDeliverySettings instance with a fixed index so accept forwards
 * each ParseNode, and that instance, to one of five static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lk implements Consumer {
  public final int a;
  public final EducationSpeakerCoachDeliverySettings b;
  public lk(EducationSpeakerCoachDeliverySettings item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // The mapping is not alphabetical: 0 calls a, 1 calls e, 2 calls d, 3 calls b, and every other
    // index calls c.
    switch (a) {
      case 0: EducationSpeakerCoachDeliverySettings.a(b, (ParseNode) p); break;
      case 1: EducationSpeakerCoachDeliverySettings.e(b, (ParseNode) p); break;
      case 2: EducationSpeakerCoachDeliverySettings.d(b, (ParseNode) p); break;
      case 3: EducationSpeakerCoachDeliverySettings.b(b, (ParseNode) p); break;
      default: EducationSpeakerCoachDeliverySettings.c(b, (ParseNode) p); break;
    }
  }
}
