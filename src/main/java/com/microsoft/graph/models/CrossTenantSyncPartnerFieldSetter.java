/*
 * Pairs a CrossTenantIdentitySyncPolicyPartner with a field number. On each accept it casts the
 * argument to a ParseNode and hands it, with that partner, to one of four static methods of the
 * model class.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class CrossTenantSyncPartnerFieldSetter implements java.util.function.Consumer {
    public CrossTenantSyncPartnerFieldSetter(final CrossTenantIdentitySyncPolicyPartner targetObject, final int selectedField) {
        selector = selectedField;
        partner = targetObject;
    }
    public final int selector;
    public final CrossTenantIdentitySyncPolicyPartner partner;
    /**
     * Only 0 to 2 are listed cases, so every other selector, for example 3, 7 or -1, calls b.
     */
    @Override
    public final void accept(final Object value) {
        switch (selector) {
            case 0: CrossTenantIdentitySyncPolicyPartner.c(partner, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: CrossTenantIdentitySyncPolicyPartner.a(partner, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: CrossTenantIdentitySyncPolicyPartner.d(partner, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: CrossTenantIdentitySyncPolicyPartner.b(partner, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
