package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.List;

/**
 * The body of a ticket sync answer: the tickets that are new or changed, and the ids of every
 * ticket the broker holds for this wallet.
 */
public class TicketSyncResponseBody {

    public List<RawTicket> tickets;
    public List<String> ticketIds;
}
