/*
 * Wraps a DeltaParticipants and a selector as a Consumer of ParseNode that forwards both to static
 * method d or c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sf implements Consumer<ParseNode> {
    public final int a;
    public final DeltaParticipants b;

    public sf(final DeltaParticipants target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        switch (this.a) {
            case 0: {
                DeltaParticipants.d(this.b, receiver);
                break;
            }
            // Only selector 0 reaches d; all other ints, 1 included, reach c.
            default: {
                DeltaParticipants.c(this.b, receiver);
                break;
            }
        }
    }
}
