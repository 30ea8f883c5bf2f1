/*
 * Routes a parse node into a UserSignIn through one of three static methods, picked by a selector
 * set once in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of UserSignIn's field deserializers, chosen by index.
public final class UserSignInFieldSetter implements Consumer<Object> {
    /**
     * 0 maps to d and 1 maps to b; any other value calls UserSignIn.c.
     */
    public final int index;
    public final UserSignIn target;

    public UserSignInFieldSetter(UserSignIn target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 1 calls UserSignIn.b(target, node), and index 2 calls UserSignIn.c.
        switch (index) {
            case 0 -> UserSignIn.d(target, (ParseNode) node);
            case 1 -> UserSignIn.b(target, (ParseNode) node);
            default -> UserSignIn.c(target, (ParseNode) node);
        }
    }
}
