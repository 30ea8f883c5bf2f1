/*
 * Turns an AccessReviewReviewer instance plus a fixed index into a Consumer of ParseNode that
 * forwards each node and the instance to one of three static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p0_2 implements Consumer<ParseNode> {
    public final AccessReviewReviewer b;
    public final int a;
    public p0_2(AccessReviewReviewer target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> AccessReviewReviewer.e(b, n);
            case 1 -> AccessReviewReviewer.d(b, n);
            // Indices other than 0 and 1 all run c.
            default -> AccessReviewReviewer.c(b, n);
        }
    }
}
