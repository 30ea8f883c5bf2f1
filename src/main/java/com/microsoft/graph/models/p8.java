/*
 * Wraps a CallEndedEventMessageDetail instance as a Consumer of ParseNode, the constructor's index
 * choosing one of five static methods that get the instance and each node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p8 implements Consumer<ParseNode> {
    public final CallEndedEventMessageDetail b;
    public final int a;
    public p8(CallEndedEventMessageDetail target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> CallEndedEventMessageDetail.d(b, n);
            case 1 -> CallEndedEventMessageDetail.e(b, n);
            // Here the first b is the static method and the second is the bound field.
            case 2 -> CallEndedEventMessageDetail.b(b, n);
            case 3 -> CallEndedEventMessageDetail.c(b, n);
            // Index 4 and any unlisted index call f.
            default -> CallEndedEventMessageDetail.f(b, n);
        }
    }
}
