/*
 * Holds the values of an entitlement update: a count, an enabled flag and a reference string, all
 * nullable boxed values. It serves as the details field of UpdateEntitlementRequest. Its equality
 * and hash fold in the BrokerRequest superclass state along with all three fields.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

import java.util.Objects;

public class UpdateEntitlementRequestDetails extends BrokerRequest {

    public final Integer count;
    public final Boolean enabled;
    public final String reference;

    /**
     * The parameter order (enabled, count, reference) differs from the field order, so positional
     * callers must pass the Boolean first.
     */
    public UpdateEntitlementRequestDetails(
            final Boolean enabled, final Integer count, final String reference) {
        this.count = count;
        this.enabled = enabled;
        this.reference = reference;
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
        final UpdateEntitlementRequestDetails that = (UpdateEntitlementRequestDetails) o;
        return Objects.equals(count, that.count)
                && Objects.equals(enabled, that.enabled)
                && Objects.equals(reference, that.reference);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), count, enabled, reference);
    }
}
