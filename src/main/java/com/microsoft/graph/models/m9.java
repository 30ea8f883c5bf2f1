/*
 * Wraps a Channel and an int selector as a Consumer; each accept call forwards the Channel and the
 * argument, cast to a Kiota ParseNode, to one of sixteen static Channel methods chosen by the
 * selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class m9 implements Consumer<Object> {
    public final Channel b;
    public final int a;
    /**
     * Stores the given Channel reference as is, so the method reached from accept receives the
     * caller's own object, not a copy.
     */
    public m9(final Channel target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: Channel.q(b, (ParseNode) n); break;
            case 1: Channel.i(b, (ParseNode) n); break;
            case 2: Channel.d(b, (ParseNode) n); break;
            case 3: Channel.c(b, (ParseNode) n); break;
            case 4: Channel.g(b, (ParseNode) n); break;
            case 5: Channel.h(b, (ParseNode) n); break;
            case 6: Channel.m(b, (ParseNode) n); break;
            case 7: Channel.o(b, (ParseNode) n); break;
            case 8: Channel.j(b, (ParseNode) n); break;
            case 9: Channel.k(b, (ParseNode) n); break;
            case 10: Channel.p(b, (ParseNode) n); break;
            case 11: Channel.r(b, (ParseNode) n); break;
            case 12: Channel.e(b, (ParseNode) n); break;
            case 13: Channel.n(b, (ParseNode) n); break;
            case 14: Channel.l(b, (ParseNode) n); break;
            // Reached for any selector other than 0 to 14, e.g. 15 or 40.
            default: Channel.f(b, (ParseNode) n); break;
        }
    }
}
