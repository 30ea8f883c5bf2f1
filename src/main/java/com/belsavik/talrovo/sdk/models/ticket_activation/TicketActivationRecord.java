package com.belsavik.talrovo.sdk.models.ticket_activation;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * TicketActivationRecord holds information about the activation state of a ticket. It keeps track
 * of how many times a ticket has been activated.
 */
public class TicketActivationRecord {
    @Nonnull
    private final String ticketId;
    @Nonnull
    private final Long timestamp;
    @Nonnull
    private final Integer activationCount;

    /**
     * Values are stored as given with no null check, so callers must pass non-null values. equals
     * calls methods on all three fields and would throw NullPointerException otherwise.
     */
    public TicketActivationRecord(
            @Nonnull final String ticketId,
            @Nonnull final Long timestamp,
            @Nonnull final Integer activationCount) {

        this.ticketId = ticketId;
        this.timestamp = timestamp;
        this.activationCount = activationCount;
    }

    /**
     * Equal only when both objects are exactly this class and the ticket id, timestamp and
     * activation count all match. Because getClass is used, a subclass instance never equals a
     * base instance.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // if object is null or not of the expected class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TicketActivationRecord that = (TicketActivationRecord) o;
        // check properties
        return ticketId.equals(that.ticketId)
                && timestamp.equals(that.timestamp)
                && activationCount.equals(that.activationCount);
    }

    /**
     * Returns how many times a ticket has been activated.
     * @return How many times a ticket has been activated
     */
    @Nonnull
    public Integer getActivationCount() {
        return activationCount;
    }

    /**
     * Returns the ticket Id.
     * @return the ticket Id
     */
    @Nonnull
    public String getTicketId() {
        return ticketId;
    }

    /**
     * Returns the timestamp of this activation record.
     * @return the timestamp of this activation record.
     */
    @Nonnull
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Hashes the same three fields that equals compares, so equal records hash alike. Change both
     * methods together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                ticketId,
                timestamp,
                activationCount
        );
    }
}
