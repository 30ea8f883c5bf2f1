/*
 * Forwards a ParseNode with the bound RestoreSessionArtifactCount to one of five static methods of
 * that class, picked by an index fixed in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q60 implements Consumer {
    public final int a;
    public final RestoreSessionArtifactCount b;

    public q60(final RestoreSessionArtifactCount restoreSessionArtifactCount, final int i) {
        this.a = i;
        this.b = restoreSessionArtifactCount;
    }

    @Override
    public final void accept(final Object value) {
        // The raw Consumer type lets any Object in, and a non-ParseNode argument fails here with
        // ClassCastException.
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                RestoreSessionArtifactCount.d(this.b, parseNode);
                return;
            case 1:
                RestoreSessionArtifactCount.e(this.b, parseNode);
                return;
            case 2:
                RestoreSessionArtifactCount.c(this.b, parseNode);
                return;
            case 3:
                RestoreSessionArtifactCount.a(this.b, parseNode);
                return;
            // Index 4 and any value outside 0 to 3 call b.
            default:
                RestoreSessionArtifactCount.b(this.b, parseNode);
                return;
        }
    }
}
