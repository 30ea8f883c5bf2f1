/*
 * Routes a parse node into a SharePointIdentitySet through one of three static methods, picked by
 * an index that is fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of SharePointIdentitySet's field deserializers, chosen by index.
public final class SharePointIdentitySetFieldSetter implements Consumer<Object> {

    /**
     * 0 and 1 map to f and g; any other value, such as 2 or -3, maps to SharePointIdentitySet.e.
     */
    public final int index;
    public final SharePointIdentitySet target;

    public SharePointIdentitySetFieldSetter(SharePointIdentitySet target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Non-ParseNode arguments fail the cast with ClassCastException before any method is
        // called.
        switch (index) {
            case 0 -> SharePointIdentitySet.f(target, (ParseNode) node);
            case 1 -> SharePointIdentitySet.g(target, (ParseNode) node);
            default -> SharePointIdentitySet.e(target, (ParseNode) node);
        }
    }
}
