/*
 * Immutable pairing of a map from Ticket to TicketSyncData with a set of ticket id strings. The
 * constructor passes both through the ImmutableMaps and ImmutableSets helpers and keeps what they
 * return. Equality and hashing use those stored collections.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.helpers.ImmutableMaps;
import com.belsavik.talrovo.sdk.helpers.ImmutableSets;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class LocalTicketSyncData {

    public final Map<Ticket, TicketSyncData> ticketMap;
    public final Set<String> ticketIds;

    public LocalTicketSyncData(
        final Map<Ticket, TicketSyncData> ticketMap,
        final Set<String> ticketIds) {
        this.ticketMap = ImmutableMaps.copyOf(ticketMap);
        this.ticketIds = ImmutableSets.copyOf(ticketIds);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null
            || getClass()
            != obj.getClass()) {
            return false;
        }

        final LocalTicketSyncData otherLocalTicketSyncData = (LocalTicketSyncData) obj;
        // Map and Set equality compare contents, not order, so the same entries gathered in a
        // different order give equal instances.
        return ticketMap.equals(otherLocalTicketSyncData.ticketMap)
            && ticketIds.equals(otherLocalTicketSyncData.ticketIds);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(ticketMap, ticketIds);
    }
}
