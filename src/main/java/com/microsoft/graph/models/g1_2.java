/*
 * Wraps an AggregationOption and an ordinal so accept forwards each ParseNode and the option to
 * static a, c, b or d by that ordinal.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g1_2 implements Consumer<ParseNode> {
    /**
     * Any int is accepted; out-of-range values are not rejected.
     */
    public g1_2(final AggregationOption owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final AggregationOption b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                AggregationOption.a(this.b, value);
                break;
            case 1:
                AggregationOption.c(this.b, value);
                break;
            case 2:
                AggregationOption.b(this.b, value);
                break;
            // Ordinal 3 and any value outside 0 to 2 call d.
            default:
                AggregationOption.d(this.b, value);
                break;
        }
    }
}
