/*
 * Holds a ConnectedOrganization and an index fixed at construction, and on each accept call passes
 * the ParseNode with that object to one of eight static ConnectedOrganization methods chosen by
 * the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dd implements Consumer<ParseNode> {
    /**
     * Fixed for the instance's lifetime, so the same method is called on every accept.
     */
    public final int a;
    public final ConnectedOrganization b;

    public dd(final ConnectedOrganization target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 6 select i, d, f, e, j, g and h; any other value, for example 7 or 50,
        // reaches c.
        switch (a) {
        case 0:
            ConnectedOrganization.i(b, n);
            break;
        case 1:
            ConnectedOrganization.d(b, n);
            break;
        case 2:
            ConnectedOrganization.f(b, n);
            break;
        case 3:
            ConnectedOrganization.e(b, n);
            break;
        case 4:
            ConnectedOrganization.j(b, n);
            break;
        case 5:
            ConnectedOrganization.g(b, n);
            break;
        case 6:
            ConnectedOrganization.h(b, n);
            break;
        default:
            ConnectedOrganization.c(b, n);
            break;
        }
    }
}
