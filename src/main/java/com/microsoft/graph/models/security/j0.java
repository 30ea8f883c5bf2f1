/*
 * Couples an EdiscoveryReviewTag with a selector so that a Consumer call on a ParseNode reaches
 * one of three static EdiscoveryReviewTag methods, with the bound tag as first argument.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class j0 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final EdiscoveryReviewTag b;

    @Override
    public final void accept(Object node) {
        // Selector 0 picks i, 1 picks g, and any other value picks h.
        switch (a) {
            case 0 -> EdiscoveryReviewTag.i(b, (ParseNode) node);
            case 1 -> EdiscoveryReviewTag.g(b, (ParseNode) node);
            default -> EdiscoveryReviewTag.h(b, (ParseNode) node);
        }
    }

    public j0(EdiscoveryReviewTag reviewTag, int selector) {
        this.a = selector;
        this.b = reviewTag;
    }
}
