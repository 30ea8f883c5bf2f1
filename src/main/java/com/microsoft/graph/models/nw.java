/*
 * Forwards a ParseNode to one of six static MultiTenantOrganization methods together with the held
 * organization, the choice made once by the constructor's index. The cases do not follow the
 * method letters: case 0 calls d and case 1 calls g. Reordering the cases would change which
 * method each existing index reaches.
 */
package com.microsoft.graph.models;

public final class nw implements java.util.function.Consumer {
    public final int a;
    public final MultiTenantOrganization b;

    public nw(MultiTenantOrganization organization, int caseIndex) {
        this.a = caseIndex;
        this.b = organization;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                MultiTenantOrganization.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                MultiTenantOrganization.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                MultiTenantOrganization.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 3:
                MultiTenantOrganization.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 4:
                MultiTenantOrganization.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 5 and any out-of-range index call h.
            default:
                MultiTenantOrganization.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
