/*
 * Holds a CrossTenantAccessPolicyB2BSetting and a fixed index, and accept passes each ParseNode
 * with that object to one of three static CrossTenantAccessPolicyB2BSetting methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class de implements Consumer<ParseNode> {
    public final int a;
    public final CrossTenantAccessPolicyB2BSetting b;

    public de(final CrossTenantAccessPolicyB2BSetting target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls b and index 1 calls c; any other value, such as 2 or -3, falls to a.
        switch (a) {
        case 0:
            CrossTenantAccessPolicyB2BSetting.b(b, n);
            break;
        case 1:
            CrossTenantAccessPolicyB2BSetting.c(b, n);
            break;
        default:
            CrossTenantAccessPolicyB2BSetting.a(b, n);
            break;
        }
    }
}
