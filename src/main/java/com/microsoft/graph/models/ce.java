/*
 * Exposes a CrossTenantAccessPolicy as a Consumer<ParseNode>. Its accept calls one of four static
 * policy methods, chosen by the selector given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ce implements Consumer<ParseNode> {
    public final CrossTenantAccessPolicy b;
    public final int a;

    public ce(CrossTenantAccessPolicy target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // The order is f, i, g for selectors 0, 1 and 2; any other selector reaches h.
        switch(a) {
            case 0: CrossTenantAccessPolicy.f(b, n); break;
            case 1: CrossTenantAccessPolicy.i(b, n); break;
            case 2: CrossTenantAccessPolicy.g(b, n); break;
            default: CrossTenantAccessPolicy.h(b, n); break;
        }
    }
}
