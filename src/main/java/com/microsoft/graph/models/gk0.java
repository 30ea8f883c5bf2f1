/*
 * Wraps a VerifiedPublisher target and a case index as a Consumer<ParseNode> whose accept passes
 * the target and the node to one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gk0 implements Consumer<ParseNode> {
    public final VerifiedPublisher b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gk0(final VerifiedPublisher target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> VerifiedPublisher.b(b, n);
            case 1 -> VerifiedPublisher.c(b, n);
            case 2 -> VerifiedPublisher.a(b, n);
            // Index 3 and any value other than 0, 1 or 2, such as -1 or 9, call d.
            default -> VerifiedPublisher.d(b, n);
        } 
    }
}
