/*
 * Holds the gateway name, the gateway merchant id, and the lists of card networks and methods used
 * to build a Google Pay payment request. It is a value compared on all four fields.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Contains the fields needed for getting the Google Pay Payment payload.
 */
public class GooglePayPaymentOptionInternal {

    @Nonnull
    private final String gateway;

    @Nonnull
    private final String gatewayMerchantId;

    @Nonnull
    private final List<String> networks;

    @Nonnull
    private final List<String> methods;

    public GooglePayPaymentOptionInternal(
        @Nonnull final String gateway,
        @Nonnull final String gatewayMerchantId,
        @Nonnull final List<String> networks,
        @Nonnull final List<String> methods
    ) {
        this.gateway = gateway;
        this.gatewayMerchantId = gatewayMerchantId;
        // The lists are stored as passed, without copying, so a caller that later changes them
        // also changes this object's equality and hash.
        this.networks = networks;
        this.methods = methods;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final GooglePayPaymentOptionInternal casted = (GooglePayPaymentOptionInternal) other;

        // List.equals is order-sensitive: networks ["A","B"] and ["B","A"] make two options
        // unequal. Every field is dereferenced here, so all four must be non-null.
        return networks.equals(casted.networks)
            && gateway.equals(casted.gateway)
            && gatewayMerchantId.equals(casted.gatewayMerchantId)
            && methods.equals(casted.methods);
    }

    @Nonnull
    public String getGateway() {
        return gateway;
    }

    @Nonnull
    public String getGatewayMerchantId() {
        return gatewayMerchantId;
    }

    @Nonnull
    public List<String> getMethods() {
        return methods;
    }

    @Nonnull
    public List<String> getNetworks() {
        return networks;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent.
        return Objects.hash(networks, gateway, gatewayMerchantId, methods);
    }
}
