/*
 * Adapts an AccessReviewInstanceDecisionItem to Consumer<ParseNode>. The int fixed at construction
 * picks which of fourteen static AccessReviewInstanceDecisionItem helpers gets the stored item and
 * each node passed to accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i0_2 implements Consumer<ParseNode> {
    /**
     * Final selector read by every accept call, which makes the choice of helper permanent for
     * this object.
     */
    public final int a;
    public final com.microsoft.graph.models.AccessReviewInstanceDecisionItem b;
    public i0_2(com.microsoft.graph.models.AccessReviewInstanceDecisionItem item, int selector) {
        this.a = selector;
        this.b = item;
    }
    /**
     * Runs exactly one helper per call and returns nothing. The node and the stored item are
     * passed through as received, and any exception from the helper propagates to the caller.
     */
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                AccessReviewInstanceDecisionItem.j(this.b, n);
            break;
            case 1:
                AccessReviewInstanceDecisionItem.i(this.b, n);
            break;
            case 2:
                AccessReviewInstanceDecisionItem.h(this.b, n);
            break;
            case 3:
                AccessReviewInstanceDecisionItem.d(this.b, n);
            break;
            case 4:
                AccessReviewInstanceDecisionItem.c(this.b, n);
            break;
            case 5:
                AccessReviewInstanceDecisionItem.n(this.b, n);
            break;
            case 6:
                AccessReviewInstanceDecisionItem.k(this.b, n);
            break;
            case 7:
                AccessReviewInstanceDecisionItem.m(this.b, n);
            break;
            case 8:
                AccessReviewInstanceDecisionItem.o(this.b, n);
            break;
            case 9:
                AccessReviewInstanceDecisionItem.f(this.b, n);
            break;
            case 10:
                AccessReviewInstanceDecisionItem.e(this.b, n);
            break;
            case 11:
                AccessReviewInstanceDecisionItem.g(this.b, n);
            break;
            case 12:
                AccessReviewInstanceDecisionItem.p(this.b, n);
            break;
            // Selector 13 and any value outside 0 to 12 end here, so both 13 and -2 run l.
            default:
                AccessReviewInstanceDecisionItem.l(this.b, n);
            break;
        }
    }
}
