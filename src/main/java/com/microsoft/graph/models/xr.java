/*
 * Dispatches each parse node with the held List instance to one of ten static List methods, n
 * through w, selected once at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the List field picked by the index a.
public final class xr implements Consumer<ParseNode> {
    public final int a;
    /**
     * List here is this package's model type, since java.util.List is not imported; the static
     * calls below depend on that.
     */
    public final List b;
    public xr(List list, int selector) {
        this.a = selector;
        this.b = list;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: List.t(b,value); break;
            case 1: List.u(b,value); break;
            case 2: List.q(b,value); break;
            case 3: List.v(b,value); break;
            case 4: List.w(b,value); break;
            case 5: List.r(b,value); break;
            case 6: List.o(b,value); break;
            case 7: List.p(b,value); break;
            case 8: List.s(b,value); break;
            default: List.n(b,value); break;
        }
    }
}
