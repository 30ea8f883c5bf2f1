/*
 * Binds one SearchRequest to a selector so that a single Consumer class can front sixteen static
 * SearchRequest methods; accept casts its argument to a Kiota ParseNode and passes it with the
 * stored request to the method the selector picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class m80 implements Consumer<Object> {
    public final SearchRequest b;
    public final int a;
    public m80(final SearchRequest target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    /**
     * Runs once per value handed to the consumer; the selector is final, so every call on one
     * instance reaches the same method.
     */
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: SearchRequest.f(b, (ParseNode) n); break;
            case 1: SearchRequest.i(b, (ParseNode) n); break;
            case 2: SearchRequest.d(b, (ParseNode) n); break;
            case 3: SearchRequest.p(b, (ParseNode) n); break;
            case 4: SearchRequest.a(b, (ParseNode) n); break;
            case 5: SearchRequest.j(b, (ParseNode) n); break;
            case 6: SearchRequest.m(b, (ParseNode) n); break;
            case 7: SearchRequest.c(b, (ParseNode) n); break;
            case 8: SearchRequest.n(b, (ParseNode) n); break;
            case 9: SearchRequest.h(b, (ParseNode) n); break;
            case 10: SearchRequest.o(b, (ParseNode) n); break;
            case 11: SearchRequest.k(b, (ParseNode) n); break;
            case 12: SearchRequest.b(b, (ParseNode) n); break;
            case 13: SearchRequest.g(b, (ParseNode) n); break;
            case 14: SearchRequest.e(b, (ParseNode) n); break;
            // Every selector outside 0 to 14, for example 15 or -1, ends here.
            default: SearchRequest.l(b, (ParseNode) n); break;
        }
    }
}
