package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.Objects;

import javax.annotation.Nullable;

/** One local activation reported to the broker in a ticket sync. */
public class TicketActivationSyncData {

    /** Collects the optional values of an activation before it is built. */
    public static class Builder {
        @Nullable
        public String ransomHashAlgorithm;
    }

    public final long timestamp;
    @Nullable
    public final String ransomHashAlgorithm;

    public TicketActivationSyncData(final long timestamp, @Nullable final String ransomHashAlgorithm) {
        this.timestamp = timestamp;
        this.ransomHashAlgorithm = ransomHashAlgorithm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TicketActivationSyncData that = (TicketActivationSyncData) o;
        return timestamp == that.timestamp && Objects.equals(ransomHashAlgorithm, that.ransomHashAlgorithm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamp, ransomHashAlgorithm);
    }
}
