/*
 * Wraps a Quota instance as a Consumer of ParseNode, with the constructor's index choosing one of
 * seven static methods that receive the instance and each node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p40 implements Consumer<ParseNode> {
    public final Quota b;
    public final int a;
    public p40(Quota target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> Quota.e(b, n);
            case 1 -> Quota.f(b, n);
            case 2 -> Quota.c(b, n);
            case 3 -> Quota.d(b, n);
            case 4 -> Quota.a(b, n);
            case 5 -> Quota.b(b, n);
            // Index 6 and any other unlisted index call g.
            default -> Quota.g(b, n);
        }
    }
}
