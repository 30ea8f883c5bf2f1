/*
 * Pairs an AuthenticationMethodsPolicy with a selector set once in the constructor. On every
 * accept it routes the policy and the argument, cast to ParseNode, to one of eight static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of AuthenticationMethodsPolicy's handlers, chosen by index.
 */
public final class b6 implements Consumer {
    public final int a;
    public final AuthenticationMethodsPolicy b;

    public b6(final AuthenticationMethodsPolicy policy, final int kind) {
        this.a = kind;
        this.b = policy;
    }

    /**
     * accept takes Object because Consumer is used raw. Any argument that is not a ParseNode
     * throws ClassCastException at the cast, while null passes the cast.
     */
    @Override
    public final void accept(final Object pNode) {
        // Selector 6 ends at d; 7 and any value past the listed cases go to j.
        switch (a) {
            case 0: AuthenticationMethodsPolicy.g(b, (ParseNode) pNode); break;
            case 1: AuthenticationMethodsPolicy.h(b, (ParseNode) pNode); break;
            case 2: AuthenticationMethodsPolicy.e(b, (ParseNode) pNode); break;
            case 3: AuthenticationMethodsPolicy.f(b, (ParseNode) pNode); break;
            case 4: AuthenticationMethodsPolicy.c(b, (ParseNode) pNode); break;
            case 5: AuthenticationMethodsPolicy.i(b, (ParseNode) pNode); break;
            case 6: AuthenticationMethodsPolicy.d(b, (ParseNode) pNode); break;
            default: AuthenticationMethodsPolicy.j(b, (ParseNode) pNode); break;
        }
    }
}
