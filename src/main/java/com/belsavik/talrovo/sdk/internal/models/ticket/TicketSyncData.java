/*
 * Holds the sync state of one ticket in final fields and compares by value over all five fields.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.List;
import java.util.Objects;

/** What the device knows of one ticket for a sync: its activations and how many are left. */
public class TicketSyncData {

    /**
     * Fields are not null-checked; any may be null, and equals treats two nulls in the same field
     * as equal.
     */
    public final List<Long> activationTimestamps;
    public final List<TicketActivationSyncData> activations;
    public final String ticketId;
    public final String brokerName;
    public final Integer remainingActivations;

    public TicketSyncData(
            final List<Long> activationTimestamps,
            final List<TicketActivationSyncData> activations,
            final String ticketId,
            final String brokerName,
            final Integer remainingActivations) {
        this.activationTimestamps = activationTimestamps;
        this.activations = activations;
        this.ticketId = ticketId;
        this.brokerName = brokerName;
        this.remainingActivations = remainingActivations;
    }

    /**
     * Requires the exact same class, then compares each field with Objects.equals; the lists
     * compare element by element in order, so [1000, 2000] and [2000, 1000] differ, and
     * activations rely on TicketActivationSyncData's own value equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TicketSyncData that = (TicketSyncData) o;
        return Objects.equals(activationTimestamps, that.activationTimestamps)
                && Objects.equals(activations, that.activations)
                && Objects.equals(ticketId, that.ticketId)
                && Objects.equals(brokerName, that.brokerName)
                && Objects.equals(remainingActivations, that.remainingActivations);
    }

    /**
     * Hashes the same five fields that equals compares, so equal instances always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(activationTimestamps, activations, ticketId, brokerName, remainingActivations);
    }
}
