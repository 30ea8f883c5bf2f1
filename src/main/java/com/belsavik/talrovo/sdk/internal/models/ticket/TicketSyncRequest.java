/*
 * Adds a body to a broker request and extends the parent's equality to include it.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

import java.util.Objects;

/** The broker request of a ticket sync. */
public class TicketSyncRequest extends BrokerRequest {

    public TicketSyncRequestBody body;

    /**
     * Equal only for the same class, equal parent fields per super.equals, and equal bodies;
     * hashCode mixes the parent hash with the body's to match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        return Objects.equals(body, ((TicketSyncRequest) o).body);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), body);
    }
}
