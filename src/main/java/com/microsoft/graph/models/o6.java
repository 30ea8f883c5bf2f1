/*
 * Consumer over one AverageComparativeScore that forwards the accepted ParseNode to static b for
 * index 0, c for index 1, and a for every other index.
 */
package com.microsoft.graph.models;

public final class o6 implements java.util.function.Consumer {
    public final int a;
    public final AverageComparativeScore b;

    public o6(AverageComparativeScore score, int caseIndex) {
        this.a = caseIndex;
        this.b = score;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                AverageComparativeScore.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                AverageComparativeScore.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 2 reaches here, as does any negative or larger index.
            default:
                AverageComparativeScore.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
