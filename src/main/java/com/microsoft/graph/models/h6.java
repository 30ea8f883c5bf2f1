/*
 * Keeps an AuthenticationStrengthUsage and a fixed selector, and routes each accepted argument,
 * cast to ParseNode, with that instance to one of three static AuthenticationStrengthUsage
 * methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h6 implements Consumer {
    public final int a;
    public final AuthenticationStrengthUsage b;
    

    public h6(AuthenticationStrengthUsage usageArg, int selector) {
        this.a = selector;
        this.b = usageArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // 0 gives a, 1 gives b, and 2 or any other value gives c.
        switch (this.a) {
            case 0:
                AuthenticationStrengthUsage.a(b, (ParseNode) defaultValue);
                break;
            case 1:
                AuthenticationStrengthUsage.b(b, (ParseNode) defaultValue);
                break;
            default:
                AuthenticationStrengthUsage.c(b, (ParseNode) defaultValue);
        }
    }
}
