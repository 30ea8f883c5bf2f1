/*
 * Routes each ParseNode given to accept, along with the stored UnifiedRolePermission, to one of
 * four static methods of that class chosen by a selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mh0 implements Consumer<Object> {
    public final UnifiedRolePermission b;
    public final int a;
    public mh0(final UnifiedRolePermission target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: UnifiedRolePermission.b(b, (ParseNode) n); break;
            case 1: UnifiedRolePermission.a(b, (ParseNode) n); break;
            case 2: UnifiedRolePermission.c(b, (ParseNode) n); break;
            // Selector 3 and any unlisted value, e.g. 9, reach d.
            default: UnifiedRolePermission.d(b, (ParseNode) n); break;
        }
    }
}
