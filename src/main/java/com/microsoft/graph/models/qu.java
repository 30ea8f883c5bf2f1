/*
 * Routes a parse node to one of three static methods of MediaContentRatingIreland on the target
 * fixed at construction, the index choosing the method in reverse letter order: 0 calls c, 1 calls
 * b, and anything else calls a, negatives included.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qu implements Consumer<ParseNode> {
    public final int a;
    public final MediaContentRatingIreland b;
    public qu(final MediaContentRatingIreland target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                MediaContentRatingIreland.c(b, n);
                break;
            case 1:
                MediaContentRatingIreland.b(b, n);
                break;
            default:
                MediaContentRatingIreland.a(b, n);
                break;
        }
    }
}
