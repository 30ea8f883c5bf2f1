/*
 * Immutable holder of a ticket's sequenceNumber, startTime and endTime, compared and hashed on all
 * three boxed values.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.Objects;

/**
 * Model class to contain a subset of a ticket's fields.
 */
public class CriticalTicketDetails {

    public final Long startTime;
    public final Integer sequenceNumber;
    public final Long endTime;

    /**
     * Takes sequenceNumber first, unlike the field order; startTime and endTime are both Long, so
     * swapping them still compiles.
     */
    public CriticalTicketDetails(Integer sequenceNumber, Long startTime, Long endTime) {
        this.startTime = startTime;
        this.sequenceNumber = sequenceNumber;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CriticalTicketDetails otherCriticalTicketDetails = (CriticalTicketDetails) obj;
        // Boxed values are compared with Objects.equals, so a null startTime matches only another
        // null, and equal numbers in separate boxes still match.
        return Objects.equals(sequenceNumber, otherCriticalTicketDetails.sequenceNumber)
                && Objects.equals(startTime, otherCriticalTicketDetails.startTime)
                && Objects.equals(endTime, otherCriticalTicketDetails.endTime);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sequenceNumber, startTime, endTime);
    }
}
