/*
 * Forwards each ParseNode to one of five static EventPropagationResult methods, chosen by a slot
 * fixed at construction, passing the stored result alongside.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class EventPropagationResultFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final EventPropagationResult result;

    /**
     * The field holds a reference to this result, so each accept call acts on the same object
     * given here.
     */
    public EventPropagationResultFieldConsumer(final EventPropagationResult result, final int index) {
        this.index = index;
        this.result = result;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> EventPropagationResult.c(this.result, n);
            case 1 -> EventPropagationResult.e(this.result, n);
            case 2 -> EventPropagationResult.b(this.result, n);
            case 3 -> EventPropagationResult.a(this.result, n);
            // Slot 4 and every unmatched value, such as 9, reach d.
            default -> EventPropagationResult.d(this.result, n);
        }
    }
}
