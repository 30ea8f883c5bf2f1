/*
 * Pairs a PolicyLocation with a selector; accept forwards that object and the node to one of two
 * static PolicyLocation methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k10 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final PolicyLocation b;

    public k10(PolicyLocation location, int selector) {
        this.a = selector;
        this.b = location;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: PolicyLocation.b(b, node); break;
            // Any selector other than 0, such as 1 or -5, lands here.
            default: PolicyLocation.a(b, node); break;
        }
    }



}
