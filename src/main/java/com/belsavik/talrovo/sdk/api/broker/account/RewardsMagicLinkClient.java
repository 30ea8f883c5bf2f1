/*
 * Wraps the broker's POST to account/rewards/magiclink so that callers get an HttpJob decoding to
 * RewardsMagicLinkResponse. The constructor pins the endpoint and the response class, and
 * requestMagicLink forwards to createJob.
 */
package com.belsavik.talrovo.sdk.api.broker.account;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerRequest;
import com.belsavik.talrovo.sdk.internal.models.account.RewardsMagicLinkResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's account/rewards/magiclink call. */
public class RewardsMagicLinkClient extends BrokerClient<EmptyBrokerRequest, RewardsMagicLinkResponse> {

    /**
     * The class passed here is what the base class is told to decode into, so it has to match the
     * second generic argument.
     */
    public RewardsMagicLinkClient(TypedBrokerHttpJob.Factory jobFactory, BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "account/rewards/magiclink"), jobFactory, interceptor, RewardsMagicLinkResponse.class);
    }

    /**
     * Returns the job that createJob builds for this request.
     */
    public HttpJob<RewardsMagicLinkResponse> requestMagicLink(EmptyBrokerRequest request) {
        return createJob(request);
    }
}
