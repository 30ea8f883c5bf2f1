/*
 * Routes a node to one of six static Segment methods, chosen by the selector fixed at
 * construction, always passing the stored Segment first.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class o implements Consumer {
    public final Segment b;
    // Index of the field deserializer to run.
    public final int a;

    public o(Segment segment, int selector) {
        this.a = selector;
        this.b = segment;
    }

    @Override
    public final void accept(Object node) {
        // A non-ParseNode argument fails at the cast with ClassCastException before any Segment
        // method runs.
        switch (a) {
            case 0:
                Segment.d(b, (ParseNode) node);
            return;
            case 1:
                Segment.e(b, (ParseNode) node);
            return;
            case 2:
                Segment.g(b, (ParseNode) node);
            return;
            case 3:
                Segment.c(b, (ParseNode) node);
            return;
            case 4:
                Segment.h(b, (ParseNode) node);
            return;
            // Selector 5 and any value outside 0 to 4 run Segment.f.
            default:
                Segment.f(b, (ParseNode) node);
        }
    }
}
