/*
 * Wraps an ObjectIdentity and an ordinal as a Consumer<ParseNode>; accept passes each node and the
 * ObjectIdentity to d, a, b or c according to that ordinal.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fx implements Consumer<ParseNode> {
    /**
     * Neither the owner nor the ordinal is checked here.
     */
    public fx(final ObjectIdentity owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final ObjectIdentity b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                ObjectIdentity.d(this.b, value);
                break;
            case 1:
                ObjectIdentity.a(this.b, value);
                break;
            case 2:
                ObjectIdentity.b(this.b, value);
                break;
            // Ordinal 3, and every value outside 0 to 2, calls c.
            default:
                ObjectIdentity.c(this.b, value);
                break;
        }
    }
}
