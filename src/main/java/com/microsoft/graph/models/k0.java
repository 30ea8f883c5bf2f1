/*
 * Holds an AccessReviewInstanceDecisionItemResource and an index; each accept call forwards that
 * resource and the given node to one of four static methods of the same class, and the index fixed
 * at construction decides which one runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the resource's field deserializers, chosen by index.
public final class k0 implements Consumer<ParseNode>
{
    public final int a;
    public final AccessReviewInstanceDecisionItemResource b;
    public k0(AccessReviewInstanceDecisionItemResource target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                AccessReviewInstanceDecisionItemResource.a(b, parseNode);
                break;
            case 1:
                AccessReviewInstanceDecisionItemResource.d(b, parseNode);
                break;
            case 2:
                AccessReviewInstanceDecisionItemResource.c(b, parseNode);
                break;
            // Any index outside 0 to 2, such as 3 or -1, runs b.
            default:
                AccessReviewInstanceDecisionItemResource.b(b, parseNode);
        }
    }
}
