/*
 * Binds a Shared object to a fixed index, and accept passes each ParseNode with that object to one
 * of five static Shared methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class da0 implements Consumer<ParseNode> {
    public final int a;
    public final Shared b;

    public da0(final Shared target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 3 pick b, a, d and e; all remaining values, such as 4 or -2, go to c.
        switch (a) {
        case 0:
            Shared.b(b, n);
            break;
        case 1:
            Shared.a(b, n);
            break;
        case 2:
            Shared.d(b, n);
            break;
        case 3:
            Shared.e(b, n);
            break;
        default:
            Shared.c(b, n);
            break;
        }
    }
}
