package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

/** Broker answer to creating an entitlement: the entitlement made. */
public class CreateEntitlementResponse extends BrokerResponse {
    public Entitlement entitlement;
}
