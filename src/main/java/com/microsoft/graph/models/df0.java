/*
 * Pairs a TemporaryAccessPassAuthenticationMethodConfiguration with a fixed index, and every
 * accept call hands the ParseNode and that object to one of six static methods on that class,
 * picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class df0 implements Consumer<ParseNode> {
    public final int a;
    public final TemporaryAccessPassAuthenticationMethodConfiguration b;

    /**
     * The target comes first and the index second, the reverse of the field order; both are stored
     * as given without checks.
     */
    public df0(
            final TemporaryAccessPassAuthenticationMethodConfiguration target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 4 pick j, f, g, h and e; any other value, such as 5 or -1, runs i.
        switch (a) {
        case 0:
            TemporaryAccessPassAuthenticationMethodConfiguration.j(b, n);
            break;
        case 1:
            TemporaryAccessPassAuthenticationMethodConfiguration.f(b, n);
            break;
        case 2:
            TemporaryAccessPassAuthenticationMethodConfiguration.g(b, n);
            break;
        case 3:
            TemporaryAccessPassAuthenticationMethodConfiguration.h(b, n);
            break;
        case 4:
            TemporaryAccessPassAuthenticationMethodConfiguration.e(b, n);
            break;
        default:
            TemporaryAccessPassAuthenticationMethodConfiguration.i(b, n);
            break;
        }
    }
}
