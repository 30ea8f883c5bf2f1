/*
 * Routes a parse node, together with the stored CrossTenantAccessPolicyInboundTrust, to one of
 * four static CrossTenantAccessPolicyInboundTrust methods. The index fixed at construction picks a
 * for 0, c for 1, b for 2 and d for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ge implements Consumer {

    public final CrossTenantAccessPolicyInboundTrust b;
    public final int a;

    public ge(CrossTenantAccessPolicyInboundTrust trust, int index) {
        this.a = index;
        this.b = trust;
    }

    /**
     * An argument that is not a ParseNode fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                CrossTenantAccessPolicyInboundTrust.a(b, (ParseNode) node);
                return;
            case 1:
                CrossTenantAccessPolicyInboundTrust.c(b, (ParseNode) node);
                return;
            case 2:
                CrossTenantAccessPolicyInboundTrust.b(b, (ParseNode) node);
                return;
            default:
                CrossTenantAccessPolicyInboundTrust.d(b, (ParseNode) node);
        }
    }
}
