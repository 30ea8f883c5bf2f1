/*
 * Binds a MultiTenantOrganizationIdentitySyncPolicyTemplate instance and an index so that each
 * accepted ParseNode is passed, with that instance, to one of two static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ow implements Consumer<ParseNode> {
    public final MultiTenantOrganizationIdentitySyncPolicyTemplate b;
    public final int a;
    public ow(MultiTenantOrganizationIdentitySyncPolicyTemplate target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> MultiTenantOrganizationIdentitySyncPolicyTemplate.d(b, n);
            // Only index 0 selects d; every other value, negative or large, selects c.
            default -> MultiTenantOrganizationIdentitySyncPolicyTemplate.c(b, n);
        }
    }
}
