/*
 * Pairs a Filter with a fixed ordinal so each accept call forwards the node and that Filter to one
 * of four static Filter methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fn implements Consumer<ParseNode> {
    public fn(final Filter owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final Filter b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                Filter.a(this.b, value);
                break;
            case 1:
                Filter.d(this.b, value);
                break;
            case 2:
                Filter.c(this.b, value);
                break;
            // Any ordinal besides 0, 1 and 2, such as 3 or -1, reaches Filter.b here.
            default:
                Filter.b(this.b, value);
                break;
        }
    }
}
