/*
 * Binds an AuthenticationFlowsPolicy instance to a selector. accept casts its argument to
 * ParseNode and calls static method d for selector 0, c for 1, and e for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w5 implements Consumer {
    public final int a;
    public final AuthenticationFlowsPolicy b;
    public w5(final AuthenticationFlowsPolicy AuthenticationFlowsPolicy, final int i) {
        a = i;
        b = AuthenticationFlowsPolicy;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                AuthenticationFlowsPolicy.d(b, (ParseNode)t);
                break;
            
            case 1: 
                AuthenticationFlowsPolicy.c(b, (ParseNode)t);
                break;
            
            // Reached by 2 as well as by negative and larger selectors.
            default: 
                AuthenticationFlowsPolicy.e(b, (ParseNode)t);
                break;
        }
    }
}
