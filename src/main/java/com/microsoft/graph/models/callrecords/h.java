/*
 * Binds one Media object to a selector so that accept can forward a ParseNode to one of seven
 * static Media methods. The selector alone decides the method, and the bound Media is always the
 * first argument.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h implements Consumer {
    public final Media b;
    // Index of the field deserializer to run.
    public final int a;

    public h(Media media, int selector) {
        this.a = selector;
        this.b = media;
    }

    @Override
    public final void accept(Object node) {
        // Case 4 calls Media.a and case 0 calls Media.b; the order follows the selector numbers,
        // not the method names.
        switch (a) {
            case 0:
                Media.b(b, (ParseNode) node);
            return;
            case 1:
                Media.e(b, (ParseNode) node);
            return;
            case 2:
                Media.f(b, (ParseNode) node);
            return;
            case 3:
                Media.c(b, (ParseNode) node);
            return;
            case 4:
                Media.a(b, (ParseNode) node);
            return;
            case 5:
                Media.d(b, (ParseNode) node);
            return;
            // Selector 6 and any value outside 0 to 5 run Media.g.
            default:
                Media.g(b, (ParseNode) node);
        }
    }
}
