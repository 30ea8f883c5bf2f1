/*
 * Forwards a parsed node, together with a fixed Domain target, to one of eighteen static methods
 * of that class, selected by an integer index. One instance is built for each index. Each accept
 * call then passes the stored target and the given node on to the method for that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for Domain; a selects which property is read.
public final class ki implements Consumer<ParseNode> {
    /**
     * Values 0 to 16 pick a named case; any other int, negative ones included, goes to the
     * default, which calls i.
     */
    public final int a;
    /**
     * Final, so every accept call on this instance forwards into the same Domain object.
     */
    public final Domain b;

    public ki(final Domain target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 4 calls t, index 10 calls c and index 16 calls s. Index 17 or -1 falls to
        // i.
        switch (this.a) {
            case 0:
                Domain.l(this.b, value);
                break;
            case 1:
                Domain.n(this.b, value);
                break;
            case 2:
                Domain.k(this.b, value);
                break;
            case 3:
                Domain.o(this.b, value);
                break;
            case 4:
                Domain.t(this.b, value);
                break;
            case 5:
                Domain.p(this.b, value);
                break;
            case 6:
                Domain.j(this.b, value);
                break;
            case 7:
                Domain.r(this.b, value);
                break;
            case 8:
                Domain.e(this.b, value);
                break;
            case 9:
                Domain.h(this.b, value);
                break;
            case 10:
                Domain.c(this.b, value);
                break;
            case 11:
                Domain.g(this.b, value);
                break;
            case 12:
                Domain.q(this.b, value);
                break;
            case 13:
                Domain.d(this.b, value);
                break;
            case 14:
                Domain.m(this.b, value);
                break;
            case 15:
                Domain.f(this.b, value);
                break;
            case 16:
                Domain.s(this.b, value);
                break;
            default:
                Domain.i(this.b, value);
                break;
        }
    }
}
