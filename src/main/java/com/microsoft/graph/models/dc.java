/*
 * Holds a Community and a fixed index, and every accept call passes the ParseNode with that object
 * to one of six static Community methods selected by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dc implements Consumer<ParseNode> {
    public final int a;
    public final Community b;

    public dc(final Community target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 4 pick e, h, f, d and c; any other value, such as 5 or -1, calls g.
        switch (a) {
        case 0:
            Community.e(b, n);
            break;
        case 1:
            Community.h(b, n);
            break;
        case 2:
            Community.f(b, n);
            break;
        case 3:
            Community.d(b, n);
            break;
        case 4:
            Community.c(b, n);
            break;
        default:
            Community.g(b, n);
            break;
        }
    }
}
