/*
 * Maps a ResendReceiptRequest onto the broker's POST to ticket/receipt/resend. The decode type is
 * EmptyBrokerResponse, in both the generic argument and the class passed to the base.
 * resendReceipt forwards each request to the inherited createJob.
 */
package com.belsavik.talrovo.sdk.api.broker.ticket.receipt;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.ticket.ResendReceiptRequest;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's resend receipt call: asks for a purchase receipt to be sent again; no answer body. */
public class ResendReceiptClient extends BrokerClient<ResendReceiptRequest, EmptyBrokerResponse> {

    /**
     * The factory and interceptor go to BrokerClient as given; this class holds no fields.
     */
    public ResendReceiptClient(
            final TypedBrokerHttpJob.Factory jobFactory,
            final BrokerHttpJobInterceptor interceptor) {
        super(new BrokerEndpoint(HttpMethod.POST, "ticket/receipt/resend"), jobFactory, interceptor, EmptyBrokerResponse.class);
    }

    /**
     * Returns the job that createJob builds for this request, typed to EmptyBrokerResponse.
     */
    public HttpJob<EmptyBrokerResponse> resendReceipt(final ResendReceiptRequest request) {
        return createJob(request);
    }
}
