package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This storage class holds summary information which represents an understanding of how much of
 * the ticket is in use in terms of adjacent multilegs
 */
public class MultiLegJourneySummary {

    /**
     * A multi leg journey is an opaque unique identifier portraying a number of contiguous
     * multi leg journeys as one big one.
     */
    @Nonnull
    private final String multiLegJourneyId;
    /**
     * The agency ID of the journey immediately behind this one in time
     */
    @Nullable
    private final String previousTransferAgencyId;
    /**
     * The agency ID of the journey immediately ahead of this one in time
     */
    @Nullable
    private final String nextTransferAgencyId;

    /**
     * Values are stored as given, with no checks. Only the id is marked non-null.
     */
    public MultiLegJourneySummary(
            @Nonnull final String multiLegJourneyId,
            @Nullable final String previousTransferAgencyId,
            @Nullable final String nextTransferAgencyId
    ) {
        this.multiLegJourneyId = multiLegJourneyId;
        this.previousTransferAgencyId = previousTransferAgencyId;
        this.nextTransferAgencyId = nextTransferAgencyId;
    }

    @Nonnull
    public String getMultiLegJourneyId() {
        return multiLegJourneyId;
    }

    @Nullable
    public String getNextTransferAgencyId() {
        return nextTransferAgencyId;
    }

    @Nullable
    public String getPreviousTransferAgencyId() {
        return previousTransferAgencyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultiLegJourneySummary that = (MultiLegJourneySummary) o;
        // Equality needs the id and both neighbouring agency IDs to match. Two summaries with the
        // same multiLegJourneyId but different neighbours are unequal, and a null neighbour
        // matches only null.
        return Objects.equals(multiLegJourneyId, that.multiLegJourneyId) &&
                Objects.equals(previousTransferAgencyId, that.previousTransferAgencyId) &&
                Objects.equals(nextTransferAgencyId, that.nextTransferAgencyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(multiLegJourneyId, previousTransferAgencyId, nextTransferAgencyId);
    }

}
