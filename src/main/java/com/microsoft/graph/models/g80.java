/*
 * Forwards a parse node, with the held SearchAlterationOptions instance, to one of three static
 * SearchAlterationOptions methods selected by the index fixed in the constructor: 0 calls b, 1
 * calls a and anything else calls c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g80 implements Consumer {

    public final SearchAlterationOptions b;
    public final int a;

    public g80(SearchAlterationOptions options, int index) {
        this.a = index;
        this.b = options;
    }

    /**
     * Casting to ParseNode means an argument of another type throws ClassCastException.
     */
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                SearchAlterationOptions.b(b, (ParseNode) node);
                return;
            case 1:
                SearchAlterationOptions.a(b, (ParseNode) node);
                return;
            default:
                SearchAlterationOptions.c(b, (ParseNode) node);
        }
    }
}
