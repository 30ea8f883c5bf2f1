/*
 * Consumer that forwards each ParseNode, with the ResourceReference captured at construction, to
 * one of four static ResourceReference methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f60 implements Consumer {
    public final int a;
    public final ResourceReference b;

    public f60(final ResourceReference reference, final int index) {
        this.a = index;
        this.b = reference;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                ResourceReference.a(b, (ParseNode) o);
                return;
            case 1:
                ResourceReference.c(b, (ParseNode) o);
                return;
            case 2:
                ResourceReference.d(b, (ParseNode) o);
                return;
            // Covers index 3 and any out-of-range value; for example an index of 10 still calls b
            // rather than failing.
            default:
                ResourceReference.b(b, (ParseNode) o);
                return;
        }
    }
}
