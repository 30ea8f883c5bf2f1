/*
 * Consumer that forwards each ParseNode, with the SharedInsight captured at construction, to one
 * of six static SharedInsight methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class fa0 implements Consumer {
    public final SharedInsight b;
    public final int a;

    public fa0(final SharedInsight insight, final int index) {
        this.a = index;
        this.b = insight;
    }

    /**
     * The argument is cast, not tested, so a non-null object other than a ParseNode fails with
     * ClassCastException, while null passes through.
     */
    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                SharedInsight.d(b, (ParseNode) o);
                return;
            case 1:
                SharedInsight.c(b, (ParseNode) o);
                return;
            case 2:
                SharedInsight.f(b, (ParseNode) o);
                return;
            case 3:
                SharedInsight.h(b, (ParseNode) o);
                return;
            case 4:
                SharedInsight.g(b, (ParseNode) o);
                return;
            // Index 5 lands here, and so does any value outside 0 to 4.
            default:
                SharedInsight.e(b, (ParseNode) o);
                return;
        }
    }
}
