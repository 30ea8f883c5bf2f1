/*
 * Extends BrokerResponse with one final list of Entitlement objects, stored by reference as
 * passed; nothing here rules out a null or empty list.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

import java.util.List;

/** Broker answer listing the logged-in user's entitlements. */
public class EntitlementResponse extends BrokerResponse {
    public final List<Entitlement> entitlements;

    public EntitlementResponse(final List<Entitlement> entitlements) {
        this.entitlements = entitlements;
    }
}
