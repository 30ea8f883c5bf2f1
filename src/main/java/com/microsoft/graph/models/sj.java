/*
 * Binds an EducationFeedback to a selector as a Consumer of ParseNode; accept hands the feedback
 * and the node to one of four static EducationFeedback methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sj implements Consumer<ParseNode> {
    public final int a;
    public final EducationFeedback b;

    public sj(final EducationFeedback target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // 0 calls d, 1 calls b, and 2 calls c.
        switch (this.a) {
            case 0: {
                EducationFeedback.d(this.b, receiver);
                break;
            }
            case 1: {
                EducationFeedback.b(this.b, receiver);
                break;
            }
            case 2: {
                EducationFeedback.c(this.b, receiver);
                break;
            }
            // Selector 3 and any other unmatched value call a.
            default: {
                EducationFeedback.a(this.b, receiver);
                break;
            }
        }
    }
}
