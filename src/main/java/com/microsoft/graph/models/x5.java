/*
 * Forwards a parse node and the held AuthenticationMethodConfiguration to static method d when the
 * operation code is 0, and to c in every other case.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x5 implements Consumer {
    public final AuthenticationMethodConfiguration target;
    public final int operation;
    public x5(AuthenticationMethodConfiguration target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: AuthenticationMethodConfiguration.d(target, node); break;
            // Any code other than 0 reaches this branch.
            default: AuthenticationMethodConfiguration.c(target, node); break;
        }
    }
}
