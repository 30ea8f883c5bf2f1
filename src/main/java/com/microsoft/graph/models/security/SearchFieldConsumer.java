/*
 * Pairs a Search with a fixed slot so accept calls one of seven static Search methods with the
 * search and the incoming node.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SearchFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final Search search;

    public SearchFieldConsumer(final Search search, final int index) {
        this.index = index;
        this.search = search;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> Search.e(this.search, n);
            case 1 -> Search.g(this.search, n);
            case 2 -> Search.c(this.search, n);
            case 3 -> Search.f(this.search, n);
            case 4 -> Search.d(this.search, n);
            case 5 -> Search.i(this.search, n);
            // Slots 0 to 5 are explicit; 6 and every other value reach h.
            default -> Search.h(this.search, n);
        }
    }
}
