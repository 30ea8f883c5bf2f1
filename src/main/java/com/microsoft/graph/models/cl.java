package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the EmergencyCallEvent field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cl implements Consumer {
  /**
   * 0 selects g and 1 selects f; 2, 3 or any other index silently falls through to h.
   */
  public final int a;
  public final EmergencyCallEvent b;

  public cl(EmergencyCallEvent ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        EmergencyCallEvent.g(b, (ParseNode) n);
        break;
      case 1:
        EmergencyCallEvent.f(b, (ParseNode) n);
        break;
      default:
        EmergencyCallEvent.h(b, (ParseNode) n);
        break;
    }
  }
}
