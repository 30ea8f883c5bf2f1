/*
 * Wraps an EdiscoverySearchExportOperation and a selector as a Consumer; accept casts the argument
 * to ParseNode and invokes one of eleven static EdiscoverySearchExportOperation methods, passing
 * the bound operation first. The selector is fixed at construction, so each instance targets one
 * method for its whole life.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class l0 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final EdiscoverySearchExportOperation b;

    @Override
    public final void accept(Object node) {
        // 0 to 9 map to m, o, l, r, j, t, s, k, n and p; 10 and any other value map to q. For
        // example, selector 3 runs r.
        switch (a) {
            case 0 -> EdiscoverySearchExportOperation.m(b, (ParseNode) node);
            case 1 -> EdiscoverySearchExportOperation.o(b, (ParseNode) node);
            case 2 -> EdiscoverySearchExportOperation.l(b, (ParseNode) node);
            case 3 -> EdiscoverySearchExportOperation.r(b, (ParseNode) node);
            case 4 -> EdiscoverySearchExportOperation.j(b, (ParseNode) node);
            case 5 -> EdiscoverySearchExportOperation.t(b, (ParseNode) node);
            case 6 -> EdiscoverySearchExportOperation.s(b, (ParseNode) node);
            case 7 -> EdiscoverySearchExportOperation.k(b, (ParseNode) node);
            case 8 -> EdiscoverySearchExportOperation.n(b, (ParseNode) node);
            case 9 -> EdiscoverySearchExportOperation.p(b, (ParseNode) node);
            default -> EdiscoverySearchExportOperation.q(b, (ParseNode) node);
        }
    }

    /**
     * Parameters arrive as operation then selector and are stored as b and a; no range check is
     * made, so out-of-range selectors run q.
     */
    public l0(EdiscoverySearchExportOperation exportOperation,
            int selector) {
        this.a = selector;
        this.b = exportOperation;
    }
}
