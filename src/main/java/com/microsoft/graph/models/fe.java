/*
 * Binds one CrossTenantAccessPolicyConfigurationPartner to an int index and, each time accept
 * receives a ParseNode, calls the static method of that class the index selects, passing the bound
 * object and the node unchanged. Twelve targets exist: indexes 0 to 10 each have a case, and the
 * default takes the rest. Neither field can change after construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the CrossTenantAccessPolicyConfigurationPartner field deserializer chosen by {@code a}.
 */
public final class fe implements Consumer<ParseNode> {
    public final CrossTenantAccessPolicyConfigurationPartner b;
    /**
     * Fixed case selector; for example, index 4 makes accept call b, and index 10 calls l.
     */
    public final int a;

    public fe(final CrossTenantAccessPolicyConfigurationPartner partnerConfiguration, final int index) {
        this.a = index;
        this.b = partnerConfiguration;
    }

    @Override
    public final void accept(final ParseNode value) {
        // The ParseNode is not checked here; a null node is passed straight through to the
        // selected method.
        switch (a) {
            case 0:
                CrossTenantAccessPolicyConfigurationPartner.a(b, value);
                break;
            case 1:
                CrossTenantAccessPolicyConfigurationPartner.i(b, value);
                break;
            case 2:
                CrossTenantAccessPolicyConfigurationPartner.f(b, value);
                break;
            case 3:
                CrossTenantAccessPolicyConfigurationPartner.k(b, value);
                break;
            case 4:
                CrossTenantAccessPolicyConfigurationPartner.b(b, value);
                break;
            case 5:
                CrossTenantAccessPolicyConfigurationPartner.g(b, value);
                break;
            case 6:
                CrossTenantAccessPolicyConfigurationPartner.c(b, value);
                break;
            case 7:
                CrossTenantAccessPolicyConfigurationPartner.h(b, value);
                break;
            case 8:
                CrossTenantAccessPolicyConfigurationPartner.e(b, value);
                break;
            case 9:
                CrossTenantAccessPolicyConfigurationPartner.j(b, value);
                break;
            case 10:
                CrossTenantAccessPolicyConfigurationPartner.l(b, value);
                break;
            // Any index outside 0 to 10, such as 11 or -3, lands here and calls d.
            default:
                CrossTenantAccessPolicyConfigurationPartner.d(b, value);
                break;
        }
    }

}
