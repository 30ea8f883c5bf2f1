/*
 * Holds one pass on a token: its name, creation reason, optional partner name, and start and end
 * dates. Value equality and hashing cover all five fields.
 */
package com.belsavik.talrovo.sdk.models.abt;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Pass {

    @Nonnull
    private final String name;

    @Nonnull
    private final String creationReason;

    @Nullable
    private final String partnerName;

    /**
     * Date is mutable and kept as given, and the getters return this same instance, so changing it
     * alters this pass and its hash.
     */
    @Nonnull
    private final Date endDate;

    @Nonnull
    private final Date startDate;

    /**
     * Takes endDate before startDate, so argument order at call sites matters; nothing here
     * requires the start to come before the end.
     */
    public Pass(
        @Nonnull final String name,
        @Nonnull final String creationReason,
        @Nullable final String partnerName,
        @Nonnull final Date endDate,
        @Nonnull final Date startDate) {

        this.name = name;
        this.creationReason = creationReason;
        this.partnerName = partnerName;
        this.endDate = endDate;
        this.startDate = startDate;

    }

    /**
     * @return reason the pass was created
     */
    @Nonnull
    public String getCreationReason() {
        return creationReason;
    }

    /**
     * @return pass end date
     */
    @Nonnull
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @return pass name
     */
    @Nonnull
    public String getName() {
        return name;
    }

    /**
     * @return name of the partner providing the pass. Can be null
     */
    @Nullable
    public String getPartnerName() {
        return partnerName;
    }

    /**
     * @return pass start date
     */
    @Nonnull
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Pass pass = (Pass) o;
        // Dates compare by Date.equals, which means equal to the millisecond.
        return Objects.equals(name, pass.name) &&
            Objects.equals(creationReason, pass.creationReason) &&
            Objects.equals(partnerName, pass.partnerName) &&
            Objects.equals(endDate, pass.endDate) &&
            Objects.equals(startDate, pass.startDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, creationReason, partnerName, endDate, startDate);
    }
}
