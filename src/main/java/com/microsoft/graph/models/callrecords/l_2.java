/*
 * Forwards a node to one of two static ParticipantBase methods for a stored ParticipantBase:
 * selector 0 calls d and any other value calls c.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class l_2 implements Consumer {
    public final ParticipantBase b;
    // Index of the field deserializer to run.
    public final int a;

    public l_2(ParticipantBase base, int selector) {
        this.a = selector;
        this.b = base;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                ParticipantBase.d(b, (ParseNode) node);
            return;
            default:
                ParticipantBase.c(b, (ParseNode) node);
        }
    }
}
