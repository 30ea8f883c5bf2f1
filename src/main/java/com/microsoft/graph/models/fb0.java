/*
 * Consumer that forwards each ParseNode to one of three static SimulationEventsContent methods,
 * passing the content captured at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class fb0 implements Consumer {
    public final SimulationEventsContent b;
    public final int a;

    public fb0(final SimulationEventsContent content, final int index) {
        this.a = index;
        this.b = content;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                SimulationEventsContent.a(b, (ParseNode) o);
                return;
            case 1:
                SimulationEventsContent.b(b, (ParseNode) o);
                return;
            // Index 2 and any value other than 0 or 1 reach c.
            default:
                SimulationEventsContent.c(b, (ParseNode) o);
                return;
        }
    }
}
