/*
 * Binds a ServicePrincipalLockConfiguration to a selector fixed at construction. Each accept call
 * forwards the configuration and the node, cast to ParseNode, to one of six static methods of that
 * class: f, e, b, d and a for selectors 0 to 4, and c for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the configuration's field deserializers, chosen by caseSelector.
public final class ServicePrincipalLockConfigurationSetters
    implements
        Consumer {
    /**
     * This field is only read and never reassigned, so every call made through this instance works
     * on the same configuration object.
     */
    public final ServicePrincipalLockConfiguration servicePrincipalLockConfiguration;
    public final int caseSelector;

    public ServicePrincipalLockConfigurationSetters(
        final ServicePrincipalLockConfiguration servicePrincipalLockConfiguration,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.servicePrincipalLockConfiguration = servicePrincipalLockConfiguration;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: selector 4 calls a, and selector 5 falls through to c, as does any negative
        // value.
        switch (caseSelector) {
            case 0:
                ServicePrincipalLockConfiguration.f(servicePrincipalLockConfiguration,
                    (ParseNode) parseNode);
                break;
            case 1:
                ServicePrincipalLockConfiguration.e(servicePrincipalLockConfiguration,
                    (ParseNode) parseNode);
                break;
            case 2:
                ServicePrincipalLockConfiguration.b(servicePrincipalLockConfiguration,
                    (ParseNode) parseNode);
                break;
            case 3:
                ServicePrincipalLockConfiguration.d(servicePrincipalLockConfiguration,
                    (ParseNode) parseNode);
                break;
            case 4:
                ServicePrincipalLockConfiguration.a(servicePrincipalLockConfiguration,
                    (ParseNode) parseNode);
                break;
            default:
                ServicePrincipalLockConfiguration.c(servicePrincipalLockConfiguration,
                    (ParseNode) parseNode);
        }
    }
}
