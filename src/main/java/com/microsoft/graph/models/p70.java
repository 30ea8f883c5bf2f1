/*
 * Wraps a RubricQuality instance as a Consumer of ParseNode, the constructor's index choosing one
 * of six static methods that get the instance and each node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p70 implements Consumer<ParseNode> {
    public final RubricQuality b;
    public final int a;
    public p70(RubricQuality target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> RubricQuality.f(b, n);
            case 1 -> RubricQuality.a(b, n);
            case 2 -> RubricQuality.b(b, n);
            case 3 -> RubricQuality.e(b, n);
            case 4 -> RubricQuality.d(b, n);
            // Index 5 and every unlisted index call c.
            default -> RubricQuality.c(b, n);
        }
    }
}
