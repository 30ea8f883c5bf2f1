/*
 * Hands a parse node and the stored Bundle to a static Bundle method chosen by the final index: 0
 * goes to b, 1 goes to a, and any other value goes to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g8 implements Consumer {

    public final Bundle b;
    public final int a;

    public g8(Bundle bundle, int index) {
        this.a = index;
        this.b = bundle;
    }

    @Override
    public final void accept(Object node) {
        // Every case returns after one call, so no two targets run together.
        switch (a) {
            case 0:
                Bundle.b(b, (ParseNode) node);
                return;
            case 1:
                Bundle.a(b, (ParseNode) node);
                return;
            default:
                Bundle.c(b, (ParseNode) node);
        }
    }
}
