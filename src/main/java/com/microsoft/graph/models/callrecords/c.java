/*
 * Forwards a ParseNode to one of four static ClientUserAgent methods, chosen by the selector given
 * at construction, always passing the stored ClientUserAgent as the first argument.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c implements Consumer {
    public final ClientUserAgent b;
    // Index of the field deserializer to run.
    public final int a;

    public c(ClientUserAgent agent, int selector) {
        this.a = selector;
        this.b = agent;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                ClientUserAgent.g(b, (ParseNode) node);
            return;
            case 1:
                ClientUserAgent.e(b, (ParseNode) node);
            return;
            case 2:
                ClientUserAgent.d(b, (ParseNode) node);
            return;
            // Any selector other than 0, 1 or 2 ends here.
            default:
                ClientUserAgent.f(b, (ParseNode) node);
        }
    }
}
