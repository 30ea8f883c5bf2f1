/*
 * Forwards a ParseNode to one of four static AiInteractionLink methods: c, a, d or b for indices
 * 0, 1, 2 and anything else. The link held since construction is always passed as the first
 * argument.
 */
package com.microsoft.graph.models;

public final class o1_2 implements java.util.function.Consumer {
    public final int a;
    public final AiInteractionLink b;

    public o1_2(AiInteractionLink link, int caseIndex) {
        this.a = caseIndex;
        this.b = link;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                AiInteractionLink.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                AiInteractionLink.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                AiInteractionLink.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Covers index 3 and any unexpected index, negative or larger.
            default:
                AiInteractionLink.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
