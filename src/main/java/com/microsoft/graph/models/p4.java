/*
 * Wraps an AttributeDefinition instance as a Consumer of ParseNode; the index given to the
 * constructor selects one of thirteen static methods, each receiving the instance and the accepted
 * node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p4 implements Consumer<ParseNode> {
    public final AttributeDefinition b;
    public final int a;
    public p4(AttributeDefinition target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        // Indices 0 to 11 map one to one to the listed methods in no name order, so index 4 calls
        // b and index 10 calls a.
        switch (this.a) {
            case 0 -> AttributeDefinition.c(b, n);
            case 1 -> AttributeDefinition.k(b, n);
            case 2 -> AttributeDefinition.g(b, n);
            case 3 -> AttributeDefinition.h(b, n);
            case 4 -> AttributeDefinition.b(b, n);
            case 5 -> AttributeDefinition.i(b, n);
            case 6 -> AttributeDefinition.j(b, n);
            case 7 -> AttributeDefinition.e(b, n);
            case 8 -> AttributeDefinition.d(b, n);
            case 9 -> AttributeDefinition.f(b, n);
            case 10 -> AttributeDefinition.a(b, n);
            case 11 -> AttributeDefinition.m(b, n);
            // Index 12 and any index outside 0 to 11 call l.
            default -> AttributeDefinition.l(b, n);
        }
    }
}
