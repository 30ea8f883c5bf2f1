/*
 * Immutable snapshot of the locally stored tickets: the ticket list, a count, a syncToken, a
 * lastModified time and an etag. The list goes through ImmutableLists.copyOf, while the other
 * fields are stored as given. ticketCount is a separate field, and nothing here ties it to the
 * size of the list.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;

import java.util.List;
import java.util.Objects;

/**
 * Metadata about the locally stored ticket list.
 */
public class LocalTicketsMetadata {

    public final List tickets;
    public final int ticketCount;
    public final String syncToken;
    public final long lastModified;
    public final String etag;

    public LocalTicketsMetadata(
        final List tickets,
        final int ticketCount,
        final String syncToken,
        final long lastModified,
        final String etag) {
        this.tickets = ImmutableLists.copyOf(tickets);
        this.ticketCount = ticketCount;
        this.syncToken = syncToken;
        this.lastModified = lastModified;
        this.etag = etag;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final LocalTicketsMetadata that = (LocalTicketsMetadata) obj;
        // The primitive fields are compared with == first, before the list and strings go through
        // Objects.equals. List equality is element by element, in order.
        return ticketCount == that.ticketCount &&
            lastModified == that.lastModified &&
            Objects.equals(tickets, that.tickets) &&
            Objects.equals(syncToken, that.syncToken) &&
            Objects.equals(etag, that.etag);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tickets, ticketCount, syncToken, lastModified, etag);
    }
}
