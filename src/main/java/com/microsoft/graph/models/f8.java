/*
 * Consumer that forwards each ParseNode to one of three static BucketAggregationRange methods,
 * passing the range held since construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f8 implements Consumer {
    public final int a;
    public final BucketAggregationRange b;

    public f8(final BucketAggregationRange range, final int index) {
        this.a = index;
        this.b = range;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                BucketAggregationRange.c(b, (ParseNode) o);
                return;
            case 1:
                BucketAggregationRange.a(b, (ParseNode) o);
                return;
            // Index 2 reaches b, as would any index other than 0 or 1.
            default:
                BucketAggregationRange.b(b, (ParseNode) o);
                return;
        }
    }
}
