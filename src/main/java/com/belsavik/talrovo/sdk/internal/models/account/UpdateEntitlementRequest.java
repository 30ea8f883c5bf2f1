/*
 * Broker request whose body is a single nested details object. Equality and hashing depend on that
 * object and on the BrokerRequest state, so two requests match only when both agree.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

import java.util.Objects;

/** Represents the request body used to update a user's entitlement. */
public class UpdateEntitlementRequest extends BrokerRequest {

    /**
     * May be null; Objects.equals then matches it only with another request whose details are also
     * null.
     */
    public final UpdateEntitlementRequestDetails details;

    public UpdateEntitlementRequest(final UpdateEntitlementRequestDetails details) {
        this.details = details;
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
        final UpdateEntitlementRequest that = (UpdateEntitlementRequest) o;
        return Objects.equals(details, that.details);
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts that equals compares, the superclass hash and then the details
        // hash, so equal requests hash alike.
        return Objects.hash(super.hashCode(), details);
    }
}
