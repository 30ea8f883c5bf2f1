/*
 * Pairs a PlannerPlanContainer with an index, and accept forwards the container and each node to
 * one of four static PlannerPlanContainer methods chosen by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b10 implements Consumer<ParseNode> {
    public final int a;
    public final PlannerPlanContainer b;

    public b10(PlannerPlanContainer container, int index) {
        this.a = index;
        this.b = container;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls b, 1 calls a and 2 calls d, while 3 and any other value call c.
        switch (a) {
            case 0 -> PlannerPlanContainer.b(b, value);
            case 1 -> PlannerPlanContainer.a(b, value);
            case 2 -> PlannerPlanContainer.d(b, value);
            default -> PlannerPlanContainer.c(b, value);
        }
    }
}
