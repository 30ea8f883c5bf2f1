/*
 * Routes each accepted ParseNode, with a bound RestorePointSearchResult instance, to one of three
 * static methods picked by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p60 implements Consumer<ParseNode> {
    public final RestorePointSearchResult b;
    public final int a;
    public p60(RestorePointSearchResult target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> RestorePointSearchResult.c(b, n);
            case 1 -> RestorePointSearchResult.b(b, n);
            // Every index except 0 and 1, negative ones too, calls a.
            default -> RestorePointSearchResult.a(b, n);
        }
    }
}
