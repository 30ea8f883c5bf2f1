/*
 * Holds a wallet's ticket counts per category (active, inactive, not yet valid, final state and
 * unsupported), plus the last synchronisation date and an optional next state change date. The
 * public constructor stores each value as given, and each getter returns its field unchanged.
 * equals and hashCode both use all seven fields: equals compares the counts by value and checks
 * the optional date with a test that allows null.
 */
package com.belsavik.talrovo.sdk.models.wallet;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WalletStatus {
    /**
     * The counts are primitive ints, so they are never null and equals compares them with ==.
     * Beside the four categories that WalletContents keeps as lists, there is an unsupported
     * count.
     */
    private final int active;
    private final int inactive;
    private final int notYetValid;
    private final int finalState;
    private final int unsupported;
    @Nonnull
    private final Date lastSynchronisationDate;
    @Nullable
    private final Date nextStateChangeDate;

    /**
     * Stores the dates as given. lastSynchronisationDate is expected to be non-null, because
     * equals calls equals on it directly.
     */
    public WalletStatus(
            final int active,
            final int inactive,
            final int notYetValid,
            final int finalState,
            final int unsupported,
            @Nonnull final Date lastSynchronisationDate,
            @Nullable final Date nextStateChangeDate
    ) {

        this.active = active;
        this.inactive = inactive;
        this.notYetValid = notYetValid;
        this.finalState = finalState;
        this.unsupported = unsupported;
        this.lastSynchronisationDate = lastSynchronisationDate;
        this.nextStateChangeDate = nextStateChangeDate;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // if object is null or not of the expected class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // check properties
        final WalletStatus that = (WalletStatus) o;
        // Next state change dates match when both are null or when this one is set and equals the
        // other. A set date never matches null.
        return active == that.active
                && inactive == that.inactive
                && notYetValid == that.notYetValid
                && finalState == that.finalState
                && unsupported == that.unsupported
                && lastSynchronisationDate.equals(that.lastSynchronisationDate)
                && ((nextStateChangeDate != null && nextStateChangeDate.equals(that.nextStateChangeDate))
                        || (nextStateChangeDate == null && that.nextStateChangeDate == null));
    }

    public int getActive() {
        return active;
    }

    public int getFinalState() {
        return finalState;
    }

    public int getInactive() {
        return inactive;
    }

    /**
     * The date of the last wallet synchronisation.
     *
     * @return last synchronisation date
     */
    @Nonnull
    public Date getLastSynchronisationDate() {
        return lastSynchronisationDate;
    }

    /**
     * Next state change date refers to when a ticket is expected to change state.
     *
     * @return the next state change date
     */
    @Nullable
    public Date getNextStateChangeDate() {
        return nextStateChangeDate;
    }

    public int getNotYetValid() {
        return notYetValid;
    }

    public int getUnsupported() {
        return unsupported;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the five ints and accepts a null next state change date, hashing the
        // same fields that equals compares.
        return Objects.hash(
                active,
                inactive,
                notYetValid,
                finalState,
                unsupported,
                lastSynchronisationDate,
                nextStateChangeDate
        );
    }
}
