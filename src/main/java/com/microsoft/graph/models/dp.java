/*
 * Routes a ParseNode, with a fixed IncompleteData target, to one of three static methods of
 * IncompleteData: selector 0 calls b, 1 calls a, and any other value calls c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dp implements Consumer {
    public final int a;
    public final IncompleteData b;
    public dp(IncompleteData target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                IncompleteData.b(b, (ParseNode) n);
                break;
            case 1:
                IncompleteData.a(b, (ParseNode) n);
                break;
            default:
                IncompleteData.c(b, (ParseNode) n);
                break;
        }
    }
}
