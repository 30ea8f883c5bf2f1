/*
 * Pairs a UserSimulationEventInfo with a fixed index as a Consumer, forwarding each accepted
 * ParseNode, with that target, to one of seven static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the UserSimulationEventInfo deserializer chosen by index. */
public final class ak0 implements Consumer {
  public final int a;

  public final UserSimulationEventInfo b;

  public ak0(final UserSimulationEventInfo target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    // Branch order is not the order of method names: index 0 reaches b and index 5 reaches a.
    switch (this.a) {
        case 0:
            UserSimulationEventInfo.b(this.b, (ParseNode)t);
            return;

        case 1:
            UserSimulationEventInfo.d(this.b, (ParseNode)t);
            return;

        case 2:
            UserSimulationEventInfo.c(this.b, (ParseNode)t);
            return;

        case 3:
            UserSimulationEventInfo.e(this.b, (ParseNode)t);
            return;

        case 4:
            UserSimulationEventInfo.g(this.b, (ParseNode)t);
            return;

        case 5:
            UserSimulationEventInfo.a(this.b, (ParseNode)t);
            return;

        // Index 6 and any value outside 0 to 5 call f.
        default:
            UserSimulationEventInfo.f(this.b, (ParseNode)t);
            return;
    }
  }
}
