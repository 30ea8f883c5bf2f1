/*
 * Pairs a RetentionEventType with a selector and runs one static RetentionEventType method per
 * accept, passing the bound type object and the incoming ParseNode.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k3 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final RetentionEventType b;

    /**
     * Consumer is raw, so the argument is an Object until the cast in the chosen branch; a
     * non-ParseNode throws ClassCastException there.
     */
    @Override
    public final void accept(Object node) {
        // 0 to 4 choose d, c, g, f and e; 5 and every other value choose h.
        switch (a) {
            case 0 -> RetentionEventType.d(b, (ParseNode) node);
            case 1 -> RetentionEventType.c(b, (ParseNode) node);
            case 2 -> RetentionEventType.g(b, (ParseNode) node);
            case 3 -> RetentionEventType.f(b, (ParseNode) node);
            case 4 -> RetentionEventType.e(b, (ParseNode) node);
            default -> RetentionEventType.h(b, (ParseNode) node);
        }
    }

    public k3(RetentionEventType eventType, int selector) {
        this.a = selector;
        this.b = eventType;
    }
}
