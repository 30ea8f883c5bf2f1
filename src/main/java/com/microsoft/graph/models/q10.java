/*
 * Passes a ParseNode and the bound Presence to one of five static Presence methods, chosen by the
 * index stored at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q10 implements Consumer {
    public final int a;
    public final Presence b;

    public q10(final Presence presence, final int i) {
        this.a = i;
        this.b = presence;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                Presence.f(this.b, parseNode);
                return;
            case 1:
                Presence.g(this.b, parseNode);
                return;
            case 2:
                Presence.c(this.b, parseNode);
                return;
            case 3:
                Presence.d(this.b, parseNode);
                return;
            // Index 4 lands here, as does any value outside 0 to 3; for example, 7 calls e instead
            // of raising an error.
            default:
                Presence.e(this.b, parseNode);
                return;
        }
    }
}
