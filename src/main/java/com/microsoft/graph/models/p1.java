/*
 * Makes an AiInteractionMention instance usable as a Consumer of ParseNode, where the
 * constructor's index decides which of four static methods gets the instance and each node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p1 implements Consumer<ParseNode> {
    public final AiInteractionMention b;
    public final int a;
    public p1(AiInteractionMention target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> AiInteractionMention.a(b, n);
            case 1 -> AiInteractionMention.c(b, n);
            case 2 -> AiInteractionMention.b(b, n);
            // Index 3 and any unlisted index call d.
            default -> AiInteractionMention.d(b, n);
        }
    }
}
