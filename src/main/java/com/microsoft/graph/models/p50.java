/*
 * Routes each accepted ParseNode, with a bound RemoteAssistancePartner instance, to one of four
 * static methods picked by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p50 implements Consumer<ParseNode> {
    public final RemoteAssistancePartner b;
    public final int a;
    public p50(RemoteAssistancePartner target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> RemoteAssistancePartner.e(b, n);
            case 1 -> RemoteAssistancePartner.c(b, n);
            case 2 -> RemoteAssistancePartner.f(b, n);
            // Index 3 and any index outside 0 to 2 call d.
            default -> RemoteAssistancePartner.d(b, n);
        }
    }
}
