/*
 * Binds a SearchHitsContainer to a selector; accept forwards the container and the node to one of
 * five static SearchHitsContainer methods selected by a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k80 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final SearchHitsContainer b;

    public k80(SearchHitsContainer container, int selector) {
        this.a = selector;
        this.b = container;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: SearchHitsContainer.d(b, node); break;
            case 1: SearchHitsContainer.c(b, node); break;
            case 2: SearchHitsContainer.e(b, node); break;
            case 3: SearchHitsContainer.a(b, node); break;
            // Selector 4 and any value outside 0 to 3, negatives included, call b.
            default: SearchHitsContainer.b(b, node); break;
        }
    }



}
