/*
 * Wraps a VulnerabilityState target and a case index as a Consumer<ParseNode> whose accept passes
 * the target and the node to one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gl0 implements Consumer<ParseNode> {
    public final VulnerabilityState b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gl0(final VulnerabilityState target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> VulnerabilityState.a(b, n);
            case 1 -> VulnerabilityState.c(b, n);
            case 2 -> VulnerabilityState.d(b, n);
            // Index 3, any larger value and any negative value all call b.
            default -> VulnerabilityState.b(b, n);
        } 
    }
}
