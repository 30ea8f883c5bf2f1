/*
 * Routes each ParseNode it accepts, with a stored Host, to one of fifteen Host static methods
 * according to a selector fixed when the consumer is built.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose Host fields deserialization logic. */
public final class HostFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final Host host;

    public HostFieldConsumer(final Host hostParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        host = hostParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Cases 0 to 13 each name one method; 14 and any other unmatched value, including
        // negatives, fall to f, so an out-of-range selector is not rejected.
        switch (caseIndex) {
            case 0: Host.l(host, n);break;
            case 1: Host.g(host, n);break;
            case 2: Host.q(host, n);break;
            case 3: Host.h(host, n);break;
            case 4: Host.i(host, n);break;
            case 5: Host.k(host, n);break;
            case 6: Host.m(host, n);break;
            case 7: Host.o(host, n);break;
            case 8: Host.p(host, n);break;
            case 9: Host.j(host, n);break;
            case 10: Host.c(host, n);break;
            case 11: Host.e(host, n);break;
            case 12: Host.n(host, n);break;
            case 13: Host.d(host, n);break;
            default: Host.f(host, n);break;
        }
    }
}
