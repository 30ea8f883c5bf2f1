/*
 * Dispatches a ParseNode to one of four static methods of AccessReviewReviewerScope, selected by
 * the stored index and applied to the stored scope object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q0_2 implements Consumer {
    public final int a;
    public final AccessReviewReviewerScope b;

    public q0_2(final AccessReviewReviewerScope accessReviewReviewerScope, final int i) {
        this.a = i;
        this.b = accessReviewReviewerScope;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                AccessReviewReviewerScope.b(this.b, parseNode);
                return;
            case 1:
                AccessReviewReviewerScope.a(this.b, parseNode);
                return;
            case 2:
                AccessReviewReviewerScope.d(this.b, parseNode);
                return;
            // Indexes 0 to 2 call b, a and d in that order, and 3 and any other value call c, so
            // the mapping is not alphabetical.
            default:
                AccessReviewReviewerScope.c(this.b, parseNode);
                return;
        }
    }
}
