/*
 * Routes each accepted ParseNode, with a bound SearchResult instance, to static method b when the
 * index is 0 and to a for any other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p80 implements Consumer<ParseNode> {
    public final SearchResult b;
    public final int a;
    public p80(SearchResult target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> SearchResult.b(b, n);
            default -> SearchResult.a(b, n);
        }
    }
}
