/*
 * Lets a PlannerPlanDetails instance receive ParseNode values through a raw Consumer. An index of
 * 0 routes them to static method c, and any other index routes them to d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c10 implements Consumer {

    public final int a;
    public final PlannerPlanDetails b;

    public c10(PlannerPlanDetails planDetails, int index) {
        this.a = index;
        this.b = planDetails;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                // The cast runs before the call, so an argument of the wrong type fails with
                // ClassCastException and neither method is invoked.
                PlannerPlanDetails.c(this.b, (ParseNode)node);
                break;
            default:
                PlannerPlanDetails.d(this.b, (ParseNode)node);
                break;
        }
    }

}
