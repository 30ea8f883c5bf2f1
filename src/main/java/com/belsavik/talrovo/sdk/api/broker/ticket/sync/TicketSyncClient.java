/*
 * Builds HttpJobs that send a TicketSyncRequest and decode a TicketSyncResponse. Unlike the
 * sibling clients, it takes its method and path from the shared BrokerEndpoint.TICKET_SYNC
 * constant rather than building an endpoint inline.
 */
package com.belsavik.talrovo.sdk.api.broker.ticket.sync;

import com.belsavik.talrovo.sdk.api.broker.BrokerClient;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncRequest;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncResponse;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;

/** The broker's ticket sync call: sends the local sync data, gets back the wallet's tickets. */
public class TicketSyncClient extends BrokerClient<TicketSyncRequest, TicketSyncResponse> {

    public TicketSyncClient(
            final TypedBrokerHttpJob.Factory jobFactory,
            final BrokerHttpJobInterceptor interceptor) {
        // The endpoint's method and path live in BrokerEndpoint.TICKET_SYNC, so changing them
        // there also changes this client.
        super(BrokerEndpoint.TICKET_SYNC, jobFactory, interceptor, TicketSyncResponse.class);
    }

    /**
     * Forwards the request to the inherited createJob unchanged.
     */
    public HttpJob<TicketSyncResponse> createSyncJob(final TicketSyncRequest request) {
        return createJob(request);
    }
}
