/*
 * Turns a PrintServiceEndpoint and an ordinal into a Consumer<ParseNode> that calls static method
 * c for ordinal 0 and d otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g20 implements Consumer<ParseNode> {
    public g20(final PrintServiceEndpoint owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final PrintServiceEndpoint b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                PrintServiceEndpoint.c(this.b, value);
                break;
            // Ordinal 1, or any other non-zero value, reaches d.
            default:
                PrintServiceEndpoint.d(this.b, value);
                break;
        }
    }
}
