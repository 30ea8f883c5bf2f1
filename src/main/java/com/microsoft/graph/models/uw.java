/*
 * Forwards each ParseNode given to accept, with the held NamedLocation, to static helper c, e or
 * d, chosen by the case index fixed when the instance was built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class uw implements Consumer {
    public final NamedLocation b;
    public final int a;
    public uw(final NamedLocation location, final int caseIndex) {
        this.a = caseIndex;
        this.b = location;
    }
    @Override
    public final void accept(final Object n) {
        // Index 2 and every unmatched index call d.
        switch (a) {
            case 0:
                NamedLocation.c(b, (ParseNode) n);
                break;
            case 1:
                NamedLocation.e(b, (ParseNode) n);
                break;
            default:
                NamedLocation.d(b, (ParseNode) n);
        }
    }
}
