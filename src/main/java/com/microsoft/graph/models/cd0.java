/*
 * Consumer<ParseNode> that forwards each node, together with its bound
 * SynchronizationMetadataEntry, to static method c, a or b of that class according to the
 * selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cd0 implements Consumer<ParseNode> {
    public final SynchronizationMetadataEntry b;
    public final int a;

    public cd0(SynchronizationMetadataEntry target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // Selector 1 picks a; selector 2 and every other unlisted value pick b.
        switch(a) {
            case 0: SynchronizationMetadataEntry.c(b, n); break;
            case 1: SynchronizationMetadataEntry.a(b, n); break;
            default: SynchronizationMetadataEntry.b(b, n); break;
        }
    }
}
