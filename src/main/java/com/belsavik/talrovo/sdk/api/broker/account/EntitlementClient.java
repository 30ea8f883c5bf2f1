/*
 * Binds the broker's POST to account/entitlements to the generic BrokerClient machinery. The
 * constructor fixes the method, the path and EntitlementResponse as the decode type.
 * getEntitlements then hands each request to the inherited createJob, which yields an HttpJob
 * typed to that response.
 */
package com.belsavik.talrovo.sdk.api.broker.account;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerRequest;
import com.belsavik.talrovo.sdk.internal.models.account.EntitlementResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's account/entitlements call. */
public class EntitlementClient extends BrokerClient<EmptyBrokerRequest, EntitlementResponse> {

    /**
     * The interceptor goes to the base class as given, whereas the device authentication clients
     * pass null in this slot.
     */
    public EntitlementClient(TypedBrokerHttpJob.Factory jobFactory, BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "account/entitlements"), jobFactory, interceptor, EntitlementResponse.class);
    }

    /**
     * Delegates straight to createJob, so the endpoint, factory and interceptor given to the
     * constructor shape the returned job.
     */
    public HttpJob<EntitlementResponse> getEntitlements(EmptyBrokerRequest request) {
        return createJob(request);
    }
}
