/*
 * Routes each ParseNode, with a bound LocationConstraint, to one of four static LocationConstraint
 * methods, and the ordinal given to the constructor fixes which one.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fs implements Consumer<ParseNode> {
    /**
     * Arguments are stored as given; nothing is validated.
     */
    public fs(final LocationConstraint owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final LocationConstraint b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                LocationConstraint.a(this.b, value);
                break;
            case 1:
                LocationConstraint.d(this.b, value);
                break;
            case 2:
                LocationConstraint.b(this.b, value);
                break;
            // Ordinal 3 and any other value not matched above call c.
            default:
                LocationConstraint.c(this.b, value);
                break;
        }
    }
}
