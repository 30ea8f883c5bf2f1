/*
 * Maps a CalculateFeeRequest onto the broker's POST to fee/calculate and yields an HttpJob
 * decoding to CalculateFeeResponse. The constructor pins the endpoint and the response class, and
 * createCall forwards to the inherited createJob.
 */
package com.belsavik.talrovo.sdk.api.broker.fee;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.purchase.CalculateFeeRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.CalculateFeeResponse;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's fee call: sends an order's line item summaries, gets back the transaction fee. */
public class CalculateFeeClient extends BrokerClient<CalculateFeeRequest, CalculateFeeResponse> {

    /**
     * Both parameters go to BrokerClient, and none is kept here.
     */
    public CalculateFeeClient(
            final TypedBrokerHttpJob.Factory jobFactory,
            final BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "fee/calculate"), jobFactory, interceptor, CalculateFeeResponse.class);
    }

    /**
     * Returns the job that createJob builds for this request, with the request unchanged.
     */
    public HttpJob<CalculateFeeResponse> createCall(final CalculateFeeRequest request) {
        return createJob(request);
    }
}
