/*
 * Routes a ParseNode, with a fixed ExchangeProtectionPolicy target, to k for selector 0, to l for
 * selector 1 and to j for every other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dm implements Consumer {
    public final int a;
    /**
     * The reference is final, so every accept call on this instance reaches the same policy
     * object.
     */
    public final ExchangeProtectionPolicy b;
    public dm(ExchangeProtectionPolicy target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                ExchangeProtectionPolicy.k(b, (ParseNode) n);
                break;
            case 1:
                ExchangeProtectionPolicy.l(b, (ParseNode) n);
                break;
            default:
                ExchangeProtectionPolicy.j(b, (ParseNode) n);
                break;
        }
    }
}
