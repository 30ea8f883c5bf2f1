/*
 * Turns a CommunicationsIdentitySet and an integer selector into a Consumer<ParseNode>. Each node
 * goes to one of eight static methods of CommunicationsIdentitySet, which take the set and the
 * node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cc implements Consumer<ParseNode> {
    public final CommunicationsIdentitySet b;
    public final int a;

    public cc(CommunicationsIdentitySet target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // Selectors 0 to 6 map one to one to methods; anything else, including negatives, goes to
        // i.
        switch(a) {
            case 0: CommunicationsIdentitySet.e(b, n); break;
            case 1: CommunicationsIdentitySet.g(b, n); break;
            case 2: CommunicationsIdentitySet.h(b, n); break;
            case 3: CommunicationsIdentitySet.l(b, n); break;
            case 4: CommunicationsIdentitySet.f(b, n); break;
            case 5: CommunicationsIdentitySet.k(b, n); break;
            case 6: CommunicationsIdentitySet.j(b, n); break;
            default: CommunicationsIdentitySet.i(b, n); break;
        }
    }
}
