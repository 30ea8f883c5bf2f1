/*
 * Routes each accepted ParseNode, with a bound AzureADJoinPolicy instance, to one of three static
 * methods picked by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p6 implements Consumer<ParseNode> {
    public final AzureADJoinPolicy b;
    public final int a;
    public p6(AzureADJoinPolicy target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> AzureADJoinPolicy.c(b, n);
            case 1 -> AzureADJoinPolicy.a(b, n);
            // Any index other than 0 and 1 calls b.
            default -> AzureADJoinPolicy.b(b, n);
        }
    }
}
