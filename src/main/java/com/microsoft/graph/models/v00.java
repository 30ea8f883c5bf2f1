/*
 * Holds a Place and a case index. On accept, it calls static helper e, c, f or d with that place
 * and the argument cast to ParseNode, chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class v00 implements Consumer {
    public final Place b;
    public final int a;
    public v00(final Place place, final int caseIndex) {
        this.a = caseIndex;
        this.b = place;
    }
    @Override
    public final void accept(final Object n) {
        // Index 3, or any index other than 0 to 2, calls d.
        switch (a) {
            case 0:
                Place.e(b, (ParseNode) n);
                break;
            case 1:
                Place.c(b, (ParseNode) n);
                break;
            case 2:
                Place.f(b, (ParseNode) n);
                break;
            default:
                Place.d(b, (ParseNode) n);
        }
    }
}
