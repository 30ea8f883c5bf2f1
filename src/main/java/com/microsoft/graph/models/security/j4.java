/*
 * Wraps a Vulnerability and a selector as a Consumer; accept casts its argument to ParseNode and
 * calls exactly one of seventeen static Vulnerability methods, with the bound vulnerability first.
 * Since both fields are final, the choice is fixed when the object is built and repeats on every
 * accept.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class j4 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final Vulnerability b;

    @Override
    public final void accept(Object node) {
        // Cases 0 through 15 each name one method; for instance, 4 runs q, 10 runs s and 15 runs
        // p. 16 and every other unlisted value run j.
        switch (a) {
            case 0 -> Vulnerability.f(b, (ParseNode) node);
            case 1 -> Vulnerability.e(b, (ParseNode) node);
            case 2 -> Vulnerability.k(b, (ParseNode) node);
            case 3 -> Vulnerability.g(b, (ParseNode) node);
            case 4 -> Vulnerability.q(b, (ParseNode) node);
            case 5 -> Vulnerability.l(b, (ParseNode) node);
            case 6 -> Vulnerability.d(b, (ParseNode) node);
            case 7 -> Vulnerability.n(b, (ParseNode) node);
            case 8 -> Vulnerability.h(b, (ParseNode) node);
            case 9 -> Vulnerability.o(b, (ParseNode) node);
            case 10 -> Vulnerability.s(b, (ParseNode) node);
            case 11 -> Vulnerability.m(b, (ParseNode) node);
            case 12 -> Vulnerability.c(b, (ParseNode) node);
            case 13 -> Vulnerability.r(b, (ParseNode) node);
            case 14 -> Vulnerability.i(b, (ParseNode) node);
            case 15 -> Vulnerability.p(b, (ParseNode) node);
            default -> Vulnerability.j(b, (ParseNode) node);
        }
    }

    /**
     * The selector is not range-checked here, so a value past 15 silently picks j rather than
     * failing.
     */
    public j4(Vulnerability vulnerability, int selector) {
        this.a = selector;
        this.b = vulnerability;
    }
}
