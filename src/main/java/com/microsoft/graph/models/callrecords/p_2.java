/*
 * Binds a Session and a selector so that accept can forward a ParseNode to one of eight static
 * Session methods. Only the selector decides which method runs; the bound Session is always the
 * first argument.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p_2 implements Consumer {
    public final Session b;
    // Index of the field deserializer to run.
    public final int a;

    public p_2(Session session, int selector) {
        this.a = selector;
        this.b = session;
    }

    @Override
    public final void accept(Object node) {
        // For example, selector 6 calls Session.c, while selector 0 calls Session.d.
        switch (a) {
            case 0:
                Session.d(b, (ParseNode) node);
            return;
            case 1:
                Session.f(b, (ParseNode) node);
            return;
            case 2:
                Session.g(b, (ParseNode) node);
            return;
            case 3:
                Session.i(b, (ParseNode) node);
            return;
            case 4:
                Session.h(b, (ParseNode) node);
            return;
            case 5:
                Session.j(b, (ParseNode) node);
            return;
            case 6:
                Session.c(b, (ParseNode) node);
            return;
            // Selector 7 and any value not in 0 to 6 end up at Session.e.
            default:
                Session.e(b, (ParseNode) node);
        }
    }
}
