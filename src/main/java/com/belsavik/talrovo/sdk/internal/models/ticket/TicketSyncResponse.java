package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

/** The broker answer of a ticket sync. */
public class TicketSyncResponse extends BrokerResponse {

    public TicketSyncResponseBody body;
}
