/*
 * Pairs a UsedInsight with an index. On accept, it casts the argument to a ParseNode and passes
 * it, with that insight, to one of four static UsedInsight methods chosen by the index.
 */
package com.microsoft.graph.models;

public final class wh0 implements java.util.function.Consumer<Object> {
    public final int a;
    public final UsedInsight b;

    public wh0(final UsedInsight insight, final int index) {
        this.a = index;
        this.b = insight;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                UsedInsight.c(this.b, node);
                return;
            case 1:
                UsedInsight.d(this.b, node);
                return;
            case 2:
                UsedInsight.f(this.b, node);
                return;
            // Indexes other than 0, 1 and 2, such as 3 or a negative value, go to e.
            default:
                UsedInsight.e(this.b, node);
                return;
        }
    }
}
