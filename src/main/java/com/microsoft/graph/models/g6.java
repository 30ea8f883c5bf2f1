/*
 * Routes a parse node to one of three static AuthenticationStrengthRoot methods together with the
 * stored root instance. The final index picks e for 0, d for 1 and c for anything else, so one
 * instance always reaches the same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g6 implements Consumer {

    public final AuthenticationStrengthRoot b;
    public final int a;

    public g6(AuthenticationStrengthRoot root, int index) {
        this.a = index;
        this.b = root;
    }

    /**
     * The Object argument is cast to ParseNode, so passing any other type fails with
     * ClassCastException.
     */
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                AuthenticationStrengthRoot.e(b, (ParseNode) node);
                return;
            case 1:
                AuthenticationStrengthRoot.d(b, (ParseNode) node);
                return;
            default:
                AuthenticationStrengthRoot.c(b, (ParseNode) node);
        }
    }
}
