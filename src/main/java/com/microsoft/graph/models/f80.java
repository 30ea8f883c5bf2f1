/*
 * Consumer that sends each ParseNode, with the SearchAlteration captured at construction, to one
 * of four static SearchAlteration methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f80 implements Consumer {
    public final int a;
    public final SearchAlteration b;

    public f80(final SearchAlteration alteration, final int index) {
        this.a = index;
        this.b = alteration;
    }

    /**
     * The switch on the final index picks the method: 0, 1 and 2 go to b, d and c, and anything
     * else goes to a.
     */
    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                SearchAlteration.b(b, (ParseNode) o);
                return;
            case 1:
                SearchAlteration.d(b, (ParseNode) o);
                return;
            case 2:
                SearchAlteration.c(b, (ParseNode) o);
                return;
            default:
                SearchAlteration.a(b, (ParseNode) o);
                return;
        }
    }
}
