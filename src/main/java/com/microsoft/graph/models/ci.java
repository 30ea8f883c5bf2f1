/*
 * Consumer<ParseNode> bound to a DirectoryRole. Each accept passes the role and the node to static
 * method d, h, g, f or e of DirectoryRole according to the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ci implements Consumer<ParseNode> {
    public final DirectoryRole b;
    public final int a;

    public ci(DirectoryRole target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // Selectors outside 0 to 3 reach e.
        switch(a) {
            case 0: DirectoryRole.d(b, n); break;
            case 1: DirectoryRole.h(b, n); break;
            case 2: DirectoryRole.g(b, n); break;
            case 3: DirectoryRole.f(b, n); break;
            default: DirectoryRole.e(b, n); break;
        }
    }
}
