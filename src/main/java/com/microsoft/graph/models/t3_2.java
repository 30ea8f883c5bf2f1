/*
 * Holds an ArtifactQuery and a case number, and each accept call casts its argument to ParseNode
 * and forwards it with that query to static method b, a or c depending on the number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of ArtifactQuery, chosen by index. */
public final class t3_2
        implements Consumer {
    public final ArtifactQuery b;
    public final int a;

    public t3_2(final ArtifactQuery query, final int caseIndex) {
        this.a = caseIndex;
        this.b = query;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // 0 selects b and 1 selects a; 2 and any other unlisted value, including negatives, fall
        // through to c.
        switch(this.a) {
            case 0:
                ArtifactQuery.b(this.b, (ParseNode) parameter);
                break;
            case 1:
                ArtifactQuery.a(this.b, (ParseNode) parameter);
                break;
            default:
                ArtifactQuery.c(this.b, (ParseNode) parameter);
        }
    }
}
