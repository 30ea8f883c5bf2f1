/*
 * Dispatches each ParseNode with its bound MobileAppCategory to static method d for ordinal 0,
 * otherwise to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fw implements Consumer<ParseNode> {
    /**
     * The owner reference is kept as given and passed unchanged to whichever method runs.
     */
    public fw(final MobileAppCategory owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final MobileAppCategory b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                MobileAppCategory.d(this.b, value);
                break;
            // Covers ordinal 1 and every other non-zero value.
            default:
                MobileAppCategory.c(this.b, value);
                break;
        }
    }
}
