/*
 * Adapts a MediaContentRatingFrance instance to a Consumer of ParseNode, choosing once at
 * construction which of three static methods each accepted node is handed to.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ou implements Consumer<ParseNode> {
    public final MediaContentRatingFrance b;
    public final int a;
    public ou(MediaContentRatingFrance target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> MediaContentRatingFrance.a(b, n);
            case 1 -> MediaContentRatingFrance.b(b, n);
            // Any index other than 0 or 1, negative ones included, falls through to c.
            default -> MediaContentRatingFrance.c(b, n);
        }
    }
}
