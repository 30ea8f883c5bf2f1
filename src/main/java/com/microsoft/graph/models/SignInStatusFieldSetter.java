/*
 * Routes a parse node into a SignInStatus through one of four static methods, chosen by a selector
 * that is set once in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of SignInStatus's field deserializers, chosen by index.
public final class SignInStatusFieldSetter implements Consumer<Object> {
    /**
     * Branches exist for 0, 1 and 2; any other value reaches SignInStatus.b.
     */
    public final int index;
    public final SignInStatus target;

    public SignInStatusFieldSetter(SignInStatus target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 2 calls SignInStatus.a(target, node), and index 3 calls SignInStatus.b.
        switch (index) {
            case 0 -> SignInStatus.c(target, (ParseNode) node);
            case 1 -> SignInStatus.d(target, (ParseNode) node);
            case 2 -> SignInStatus.a(target, (ParseNode) node);
            default -> SignInStatus.b(target, (ParseNode) node);
        }
    }
}
