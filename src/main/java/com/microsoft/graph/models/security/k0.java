/*
 * Holds an EdiscoverySearch and a selector and forwards each accepted ParseNode, alongside the
 * search, to one of six static EdiscoverySearch methods picked by the selector.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k0 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final EdiscoverySearch b;

    @Override
    public final void accept(Object node) {
        // Selectors 0 to 4 run k, l, o, j and n; every other value, for example 5 or -1, runs m.
        switch (a) {
            case 0 -> EdiscoverySearch.k(b, (ParseNode) node);
            case 1 -> EdiscoverySearch.l(b, (ParseNode) node);
            case 2 -> EdiscoverySearch.o(b, (ParseNode) node);
            case 3 -> EdiscoverySearch.j(b, (ParseNode) node);
            case 4 -> EdiscoverySearch.n(b, (ParseNode) node);
            default -> EdiscoverySearch.m(b, (ParseNode) node);
        }
    }

    /**
     * Arguments come as target then selector but are stored as b and a; no range check is made.
     */
    public k0(EdiscoverySearch search, int selector) {
        this.a = selector;
        this.b = search;
    }
}
