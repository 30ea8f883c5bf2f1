/*
 * Broker response that carries the Entitlement returned after an update. Equality needs the same
 * concrete class, equal BrokerResponse state and equal entitlements through Objects.equals, so a
 * null entitlement matches only null. hashCode mixes the same two parts.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

import java.util.Objects;

/** Represents the response from broker to a request to update an entitlement. */
public class UpdateEntitlementResponse extends BrokerResponse {

    /**
     * Stored as given; whether two responses match depends on Entitlement's own equals.
     */
    public final Entitlement entitlement;

    public UpdateEntitlementResponse(final Entitlement entitlement) {
        this.entitlement = entitlement;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final UpdateEntitlementResponse that = (UpdateEntitlementResponse) o;
        return Objects.equals(entitlement, that.entitlement);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), entitlement);
    }
}
