/*
 * Binds a HostCookie and a selector into a Consumer that, on each accept, casts the argument to
 * ParseNode and calls the HostCookie static method chosen by the selector.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class j1_2 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final HostCookie b;

    @Override
    public final void accept(Object node) {
        // 0 to 3 give f, d, c and e; any other selector, such as 4 or 99, gives g.
        switch (a) {
            case 0 -> HostCookie.f(b, (ParseNode) node);
            case 1 -> HostCookie.d(b, (ParseNode) node);
            case 2 -> HostCookie.c(b, (ParseNode) node);
            case 3 -> HostCookie.e(b, (ParseNode) node);
            default -> HostCookie.g(b, (ParseNode) node);
        }
    }

    public j1_2(HostCookie cookie, int selector) {
        this.a = selector;
        this.b = cookie;
    }
}
