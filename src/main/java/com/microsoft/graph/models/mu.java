/*
 * Pairs a MediaContentRatingAustralia with a case index; accept then passes each parse node and
 * that same object to the static method the index picks, the same one on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the MediaContentRatingAustralia class.
 */
public final class mu implements Consumer<ParseNode> {
    public final int a;
    public mu(final MediaContentRatingAustralia instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final MediaContentRatingAustralia b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls a, 1 calls b, and any other value, such as 2 or -1, calls c.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.MediaContentRatingAustralia.a(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.MediaContentRatingAustralia.b(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.MediaContentRatingAustralia.c(b, n);
                break;
            }
        }
    }
}
