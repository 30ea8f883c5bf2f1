/*
 * Gives an EventQuery and a slot a Consumer<ParseNode> form whose accept calls one of three static
 * EventQuery methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class EventQueryFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final EventQuery query;

    public EventQueryFieldConsumer(final EventQuery query, final int index) {
        this.index = index;
        this.query = query;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> EventQuery.a(this.query, n);
            case 1 -> EventQuery.c(this.query, n);
            // Slot 2 and any other value outside 0 and 1 go to b.
            default -> EventQuery.b(this.query, n);
        }
    }
}
