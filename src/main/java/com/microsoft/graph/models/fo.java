/*
 * Lets a HyperlinkOrPictureColumn be reached through a Consumer<ParseNode>, with the ordinal
 * picking between two static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fo implements Consumer<ParseNode> {
    public fo(final HyperlinkOrPictureColumn owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final HyperlinkOrPictureColumn b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                HyperlinkOrPictureColumn.b(this.b, value);
                break;
            // Only ordinal 0 goes to b; 1 and every other value, negatives included, end up
            // calling a.
            default:
                HyperlinkOrPictureColumn.a(this.b, value);
                break;
        }
    }
}
