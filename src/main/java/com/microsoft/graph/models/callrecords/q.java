/*
 * Sends a node to one of four static TraceRouteHop methods for a stored hop, with the method
 * picked by the selector set in the constructor.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q implements Consumer {
    public final TraceRouteHop b;
    // Index of the field deserializer to run.
    public final int a;

    public q(TraceRouteHop hop, int selector) {
        this.a = selector;
        this.b = hop;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                TraceRouteHop.c(b, (ParseNode) node);
            return;
            case 1:
                TraceRouteHop.d(b, (ParseNode) node);
            return;
            case 2:
                TraceRouteHop.b(b, (ParseNode) node);
            return;
            // Selectors other than 0, 1 and 2 all reach TraceRouteHop.a.
            default:
                TraceRouteHop.a(b, (ParseNode) node);
        }
    }
}
