/*
 * Holds a PermissionGrantPolicy and a selector. As a Consumer<ParseNode>, it sends each node and
 * the policy to one of two static helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i00 implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.PermissionGrantPolicy b;
    public i00(com.microsoft.graph.models.PermissionGrantPolicy policy, int selector) {
        this.a = selector;
        this.b = policy;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                PermissionGrantPolicy.f(this.b, n);
            break;
            // Any selector but 0, for example 1 or -1, calls g.
            default:
                PermissionGrantPolicy.g(this.b, n);
            break;
        }
    }
}
