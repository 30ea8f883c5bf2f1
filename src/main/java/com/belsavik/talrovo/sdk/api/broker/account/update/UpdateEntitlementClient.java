/*
 * Configures the broker's POST to account/update/entitlement, sending an UpdateEntitlementRequest
 * and decoding an UpdateEntitlementResponse. It declares only a constructor, so jobs for this
 * endpoint come from BrokerClient's own members.
 */
package com.belsavik.talrovo.sdk.api.broker.account.update;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.account.UpdateEntitlementRequest;
import com.belsavik.talrovo.sdk.internal.models.account.UpdateEntitlementResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's account/update/entitlement call. */
public class UpdateEntitlementClient extends BrokerClient<UpdateEntitlementRequest, UpdateEntitlementResponse> {

    /**
     * The class given here must stay in step with the second generic argument, since it is what
     * the base class decodes into.
     */
    public UpdateEntitlementClient(TypedBrokerHttpJob.Factory jobFactory, BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "account/update/entitlement"), jobFactory, interceptor, UpdateEntitlementResponse.class);
    }
}
