/*
 * Stores a LinkedResource and an index. accept casts its argument to a ParseNode and calls one of
 * four static LinkedResource methods with the resource and the node, with the index choosing
 * which.
 */
package com.microsoft.graph.models;

public final class wr implements java.util.function.Consumer<Object> {
    public final int a;
    public final LinkedResource b;

    public wr(final LinkedResource resource, final int index) {
        this.a = index;
        this.b = resource;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                LinkedResource.d(this.b, node);
                return;
            case 1:
                LinkedResource.e(this.b, node);
                return;
            case 2:
                LinkedResource.f(this.b, node);
                return;
            // Index 3 and any value other than 0, 1 and 2 call c.
            default:
                LinkedResource.c(this.b, node);
                return;
        }
    }
}
