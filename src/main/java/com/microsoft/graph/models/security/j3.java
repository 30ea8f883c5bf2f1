/*
 * Stores a RetentionEventStatus with a selector and exposes one of its static methods as a
 * Consumer of parse nodes, called with the stored status first.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class j3 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final RetentionEventStatus b;

    @Override
    public final void accept(Object node) {
        // 0 maps to c, 1 to a, and any other value to b.
        switch (a) {
            case 0 -> RetentionEventStatus.c(b, (ParseNode) node);
            case 1 -> RetentionEventStatus.a(b, (ParseNode) node);
            default -> RetentionEventStatus.b(b, (ParseNode) node);
        }
    }

    public j3(RetentionEventStatus status, int selector) {
        this.a = selector;
        this.b = status;
    }
}
