/*
 * Holds a MediaContentRatingUnitedKingdom and a case index. On accept, it passes that object and
 * the ParseNode argument to helper b, a or c, depending on whether the index is 0, 1 or anything
 * else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class uu implements Consumer {
    public final MediaContentRatingUnitedKingdom b;
    public final int a;
    public uu(final MediaContentRatingUnitedKingdom kingdom, final int caseIndex) {
        this.a = caseIndex;
        this.b = kingdom;
    }
    @Override
    public final void accept(final Object n) {
        // An index of 2, 5 or -1 ends at c in every case.
        switch (a) {
            case 0:
                MediaContentRatingUnitedKingdom.b(b, (ParseNode) n);
                break;
            case 1:
                MediaContentRatingUnitedKingdom.a(b, (ParseNode) n);
                break;
            default:
                MediaContentRatingUnitedKingdom.c(b, (ParseNode) n);
        }
    }
}
