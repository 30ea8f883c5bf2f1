/*
 * Forwards a ParseNode, with the stored recurrence, to one of three static PatternedRecurrence
 * methods chosen by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the PatternedRecurrence handler picked by the index
public final class yz implements Consumer<ParseNode> {
    public final int a;
    public final PatternedRecurrence b;

    public yz(final PatternedRecurrence recurrence, final int index) {
        this.a = index;
        this.b = recurrence;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: index 1 calls PatternedRecurrence.b, and 2, or any other value besides 0 and 1,
        // calls PatternedRecurrence.c.
        switch (a) {
            case 0: {
                PatternedRecurrence.a(b, parseNode);
                break;
            }
            case 1: {
                PatternedRecurrence.b(b, parseNode);
                break;
            }
            default: {
                PatternedRecurrence.c(b, parseNode);
                break;
            }
        }
    }
}
