/*
 * Consumer bound to one MediaContentRatingCanada instance; it forwards each accepted value, cast
 * to ParseNode, to static method a, c or b depending on the construction index.
 */
package com.microsoft.graph.models;

public final class nu implements java.util.function.Consumer {
    public final int a;
    public final MediaContentRatingCanada b;

    public nu(MediaContentRatingCanada canada, int caseIndex) {
        this.a = caseIndex;
        this.b = canada;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                MediaContentRatingCanada.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                MediaContentRatingCanada.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Indices 2 and up, and any negative index, reach b; a value that is not a ParseNode
            // throws ClassCastException at the cast.
            default:
                MediaContentRatingCanada.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
