/*
 * Adapts an InformationProtection and a fixed ordinal into a Consumer<ParseNode> that dispatches
 * to one of three static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fp implements Consumer<ParseNode> {
    public fp(final InformationProtection owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    /**
     * Public and final, so callers can read but never reassign the dispatch index.
     */
    public final int a;
    public final InformationProtection b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                InformationProtection.a(this.b, value);
                break;
            case 1:
                InformationProtection.b(this.b, value);
                break;
            // Ordinal 2, and any other value outside 0 and 1, calls c.
            default:
                InformationProtection.c(this.b, value);
                break;
        }
    }
}
