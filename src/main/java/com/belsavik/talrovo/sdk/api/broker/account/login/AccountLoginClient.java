/*
 * Turns an AccountLoginRequest into an HttpJob for the broker's POST to account/login, decoding to
 * AccountLoginResponse. The constructor fixes the endpoint, and createLoginJob defers to the
 * inherited createJob.
 */
package com.belsavik.talrovo.sdk.api.broker.account.login;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginRequest;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's account/login call. */
public class AccountLoginClient extends BrokerClient<AccountLoginRequest, AccountLoginResponse> {

    /**
     * Same request and response types as the device-change login client; only the path differs.
     */
    public AccountLoginClient(TypedBrokerHttpJob.Factory jobFactory, BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "account/login"), jobFactory, interceptor, AccountLoginResponse.class);
    }

    /**
     * Forwards the request to createJob without changing it.
     */
    public HttpJob<AccountLoginResponse> createLoginJob(AccountLoginRequest request) {
        return createJob(request);
    }
}
