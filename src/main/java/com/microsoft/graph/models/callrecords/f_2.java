/*
 * Sends a ParseNode to one of two static Endpoint methods for a stored Endpoint: selector 0 picks
 * Endpoint.a and any other value picks Endpoint.b.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f_2 implements Consumer {
    public final Endpoint b;
    // Index of the field deserializer to run.
    public final int a;

    public f_2(Endpoint endpoint, int selector) {
        this.a = selector;
        this.b = endpoint;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                Endpoint.a(b, (ParseNode) node);
            return;
            default:
                Endpoint.b(b, (ParseNode) node);
        }
    }
}
