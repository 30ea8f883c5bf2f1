/*
 * Sends each ParseNode with its bound PlannerUser to static method c for ordinal 0 and to d for
 * any other ordinal.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g10 implements Consumer<ParseNode> {
    public g10(final PlannerUser owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final PlannerUser b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                PlannerUser.c(this.b, value);
                break;
            // Ordinal 1 and all other non-zero values, including negatives, arrive here.
            default:
                PlannerUser.d(this.b, value);
                break;
        }
    }
}
