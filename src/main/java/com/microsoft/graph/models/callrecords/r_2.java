/*
 * Forwards a ParseNode to one of three static UserAgent methods, chosen by a fixed selector, with
 * the stored UserAgent first.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class r_2 implements Consumer {
    public final UserAgent b;
    // Index of the field deserializer to run.
    public final int a;

    public r_2(UserAgent agent, int selector) {
        this.a = selector;
        this.b = agent;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                UserAgent.a(b, (ParseNode) node);
            return;
            case 1:
                UserAgent.c(b, (ParseNode) node);
            return;
            // Any selector except 0 and 1 runs UserAgent.b.
            default:
                UserAgent.b(b, (ParseNode) node);
        }
    }
}
