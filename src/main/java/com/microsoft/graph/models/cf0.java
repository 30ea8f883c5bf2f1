/*
 * Captures a TemporaryAccessPassAuthenticationMethod and a selector, then acts as a
 * Consumer<ParseNode>. Each node is handed, with that method object, to one of seven static
 * methods of its class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cf0 implements Consumer<ParseNode> {
    public final TemporaryAccessPassAuthenticationMethod b;
    public final int a;

    /**
     * The selector is not range-checked here; an out-of-range value is not rejected and later
     * selects the default branch, i.
     */
    public cf0(TemporaryAccessPassAuthenticationMethod target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        switch(a) {
            case 0: TemporaryAccessPassAuthenticationMethod.c(b, n); break;
            case 1: TemporaryAccessPassAuthenticationMethod.d(b, n); break;
            case 2: TemporaryAccessPassAuthenticationMethod.g(b, n); break;
            case 3: TemporaryAccessPassAuthenticationMethod.e(b, n); break;
            case 4: TemporaryAccessPassAuthenticationMethod.f(b, n); break;
            case 5: TemporaryAccessPassAuthenticationMethod.h(b, n); break;
            default: TemporaryAccessPassAuthenticationMethod.i(b, n); break;
        }
    }
}
