/*
 * Wraps one CreateEntitlementRequestDetails in a BrokerRequest. The details object's fields are
 * public and not final, so later changes to them show through this request.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

/** Broker request to create an entitlement. */
public class CreateEntitlementRequest extends BrokerRequest {
    public final CreateEntitlementRequestDetails details;

    public CreateEntitlementRequest(final CreateEntitlementRequestDetails details) {
        this.details = details;
    }
}
