package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.List;
import java.util.Objects;

/** The body of a ticket sync request: the sync data of each local ticket. */
public class TicketSyncRequestBody {

    public List<TicketSyncData> ticketSyncData;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(ticketSyncData, ((TicketSyncRequestBody) o).ticketSyncData);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(ticketSyncData);
    }
}
