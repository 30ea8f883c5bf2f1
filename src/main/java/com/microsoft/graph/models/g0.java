/*
 * Adapts an AccessReviewHistoryScheduleSettings plus an ordinal into a Consumer<ParseNode> that
 * calls static c, a or b with the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g0 implements Consumer<ParseNode> {
    /**
     * The ordinal is stored without validation.
     */
    public g0(final AccessReviewHistoryScheduleSettings owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final AccessReviewHistoryScheduleSettings b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                AccessReviewHistoryScheduleSettings.c(this.b, value);
                break;
            case 1:
                AccessReviewHistoryScheduleSettings.a(this.b, value);
                break;
            // Ordinal 2, and any other value besides 0 and 1, calls b.
            default:
                AccessReviewHistoryScheduleSettings.b(this.b, value);
                break;
        }
    }
}
