/*
 * Routes a parse node to one of five static methods of ManagedAppPolicy on a target fixed at
 * construction. The index chooses the method, with 0 calling f and 1 calling d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qt implements Consumer<ParseNode> {
    public final int a;
    public final ManagedAppPolicy b;
    public qt(final ManagedAppPolicy target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                ManagedAppPolicy.f(b, n);
                break;
            case 1:
                ManagedAppPolicy.d(b, n);
                break;
            case 2:
                ManagedAppPolicy.c(b, n);
                break;
            case 3:
                ManagedAppPolicy.e(b, n);
                break;
            // Index 4, and any value below 0 or above 3, calls g.
            default:
                ManagedAppPolicy.g(b, n);
                break;
        }
    }
}
