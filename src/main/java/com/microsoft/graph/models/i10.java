/*
 * Pairs a PolicyBase with a selector and, as a Consumer<ParseNode>, forwards each node plus that
 * base to one of two static helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i10 implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.PolicyBase b;
    public i10(com.microsoft.graph.models.PolicyBase base, int selector) {
        this.a = selector;
        this.b = base;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                PolicyBase.e(this.b, n);
            break;
            // Every selector except 0 (for example 1 or 7) calls d.
            default:
                PolicyBase.d(this.b, n);
            break;
        }
    }
}
