/*
 * Binds the broker's POST to tokens, sending a TokensRequest and decoding a TokensResponse. The
 * constructor fixes the endpoint and the response class, and getTokens hands each request to the
 * inherited createJob.
 */
package com.belsavik.talrovo.sdk.api.broker.token;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.token.TokensRequest;
import com.belsavik.talrovo.sdk.internal.models.token.TokensResponse;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's tokens call: an edge authentication token for one service. */
public class TokensClient extends BrokerClient<TokensRequest, TokensResponse> {

    /**
     * The interceptor goes to BrokerClient as given, unlike the device authentication clients,
     * which pass null.
     */
    public TokensClient(TypedBrokerHttpJob.Factory jobFactory, BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "tokens"), jobFactory, interceptor, TokensResponse.class);
    }

    /**
     * Returns the job that createJob builds for this request.
     */
    public HttpJob<TokensResponse> getTokens(TokensRequest request) {
        return createJob(request);
    }
}
