/*
 * Dispatches a ParseNode with the bound CallEvent to one of three static methods of CallEvent,
 * selected by the index set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q8 implements Consumer {
    public final int a;
    public final CallEvent b;

    public q8(final CallEvent callEvent, final int i) {
        this.a = i;
        this.b = callEvent;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                CallEvent.e(this.b, parseNode);
                return;
            case 1:
                CallEvent.c(this.b, parseNode);
                return;
            // Index 2, and any value other than 0 or 1, calls d.
            default:
                CallEvent.d(this.b, parseNode);
                return;
        }
    }
}
