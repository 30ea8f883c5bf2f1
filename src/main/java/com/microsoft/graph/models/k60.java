/*
 * Pairs a RestoreArtifactBase with a final selector; accept forwards that object and each node to
 * one of six static RestoreArtifactBase methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k60 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final RestoreArtifactBase b;

    /**
     * The argument order (object first, selector second) differs from the field order, so callers
     * must pass the object before the index.
     */
    public k60(RestoreArtifactBase base, int selector) {
        this.a = selector;
        this.b = base;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: RestoreArtifactBase.g(b, node); break;
            case 1: RestoreArtifactBase.f(b, node); break;
            case 2: RestoreArtifactBase.h(b, node); break;
            case 3: RestoreArtifactBase.c(b, node); break;
            case 4: RestoreArtifactBase.e(b, node); break;
            // Handles 5 and any value outside 0 to 4.
            default: RestoreArtifactBase.d(b, node); break;
        }
    }



}
