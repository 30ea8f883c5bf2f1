/*
 * Wraps a HostComponent and a selector as a Consumer. Each accept casts its argument to ParseNode
 * and hands it, with the bound component, to the static HostComponent method the selector picks.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class i1_2 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final HostComponent b;

    @Override
    public final void accept(Object node) {
        // Selectors 0 to 4 map to g, d, h, e and f; any other value, such as 5 or -1, reaches c.
        switch (a) {
            case 0 -> HostComponent.g(b, (ParseNode) node);
            case 1 -> HostComponent.d(b, (ParseNode) node);
            case 2 -> HostComponent.h(b, (ParseNode) node);
            case 3 -> HostComponent.e(b, (ParseNode) node);
            case 4 -> HostComponent.f(b, (ParseNode) node);
            default -> HostComponent.c(b, (ParseNode) node);
        }
    }

    public i1_2(HostComponent component, int selector) {
        this.a = selector;
        this.b = component;
    }
}
