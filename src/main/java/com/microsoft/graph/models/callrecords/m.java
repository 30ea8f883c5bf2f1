/*
 * Lets a Consumer forward a ParseNode to one of seven static ParticipantEndpoint methods, with the
 * bound ParticipantEndpoint as the first argument. The selector is fixed at construction, so the
 * method an instance calls never changes.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m implements Consumer {
    public final ParticipantEndpoint b;
    // Index of the field deserializer to run.
    public final int a;

    public m(ParticipantEndpoint endpoint, int selector) {
        this.a = selector;
        this.b = endpoint;
    }

    @Override
    public final void accept(Object node) {
        // For example, new m(ep, 3).accept(node) calls ParticipantEndpoint.h(ep, node).
        switch (a) {
            case 0:
                ParticipantEndpoint.e(b, (ParseNode) node);
            return;
            case 1:
                ParticipantEndpoint.c(b, (ParseNode) node);
            return;
            case 2:
                ParticipantEndpoint.d(b, (ParseNode) node);
            return;
            case 3:
                ParticipantEndpoint.h(b, (ParseNode) node);
            return;
            case 4:
                ParticipantEndpoint.f(b, (ParseNode) node);
            return;
            case 5:
                ParticipantEndpoint.i(b, (ParseNode) node);
            return;
            // Selector 6 and every selector outside 0 to 5 reach ParticipantEndpoint.g.
            default:
                ParticipantEndpoint.g(b, (ParseNode) node);
        }
    }
}
