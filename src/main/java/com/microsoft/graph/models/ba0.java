/*
 * Stores a SharePointProtectionPolicy and a selector. accept hands the policy and the
 * ParseNode-cast argument to k for 0, l for 1, or j for any other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of SharePointProtectionPolicy's handlers, chosen by index.
 */
public final class ba0 implements Consumer {
    /**
     * The field is final, so a given instance always calls the same one of the three methods.
     */
    public final int a;
    public final SharePointProtectionPolicy b;

    public ba0(final SharePointProtectionPolicy policy, final int kind) {
        this.a = kind;
        this.b = policy;
    }

    @Override
    public final void accept(final Object pNode) {
        switch (a) {
            case 0: SharePointProtectionPolicy.k(b, (ParseNode) pNode); break;
            case 1: SharePointProtectionPolicy.l(b, (ParseNode) pNode); break;
            default: SharePointProtectionPolicy.j(b, (ParseNode) pNode); break;
        }
    }
}
