/*
 * Wraps an AccessReviewStage and a case index. On accept, it forwards that stage and the argument,
 * cast to ParseNode, to one of six static helpers selected by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class v0 implements Consumer {
    public final AccessReviewStage b;
    public final int a;
    public v0(final AccessReviewStage stage, final int caseIndex) {
        this.a = caseIndex;
        this.b = stage;
    }
    @Override
    public final void accept(final Object n) {
        // Index 3 calls c and index 4 calls d; 5 and every unmatched value call e. A non-ParseNode
        // argument throws ClassCastException before any helper runs.
        switch (a) {
            case 0:
                AccessReviewStage.h(b, (ParseNode) n);
                break;
            case 1:
                AccessReviewStage.g(b, (ParseNode) n);
                break;
            case 2:
                AccessReviewStage.f(b, (ParseNode) n);
                break;
            case 3:
                AccessReviewStage.c(b, (ParseNode) n);
                break;
            case 4:
                AccessReviewStage.d(b, (ParseNode) n);
                break;
            default:
                AccessReviewStage.e(b, (ParseNode) n);
        }
    }
}
