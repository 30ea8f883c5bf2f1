/*
 * Configures the broker's POST to account/update/password/reset, pairing an
 * AccountPasswordResetRequest body with an EmptyBrokerResponse. It declares only a constructor, so
 * callers reach the endpoint through BrokerClient's own members.
 */
package com.belsavik.talrovo.sdk.api.broker.account.update;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.account.AccountPasswordResetRequest;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's account/update/password/reset call. */
public class AccountPasswordResetClient extends BrokerClient<AccountPasswordResetRequest, EmptyBrokerResponse> {

    /**
     * The factory and interceptor pass straight to the base class; the response class matches the
     * second generic argument.
     */
    public AccountPasswordResetClient(TypedBrokerHttpJob.Factory jobFactory, BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "account/update/password/reset"), jobFactory, interceptor, EmptyBrokerResponse.class);
    }
}
