/*
 * Holds a wallet's tickets in four lists (active, inactive, not yet valid and final state), with
 * the last synchronisation date and an optional next state change date. Callers create instances
 * through the nested Builder: they set whichever lists and dates they have, then call build. build
 * rejects a missing last synchronisation date and passes everything to the private constructor.
 * Lists the caller never sets stay empty rather than null. equals and hashCode cover all six
 * fields, so contents built from equal inputs compare equal.
 */
package com.belsavik.talrovo.sdk.models.wallet;

import com.belsavik.talrovo.sdk.exception.TalroVoSdkException;
import com.belsavik.talrovo.sdk.helpers.ImmutableLists;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WalletContents {
    /**
     * Each of the four lists is stored once in the constructor and returned as stored by its
     * getter.
     */
    @Nonnull
    private final List<TicketSummary> active;
    @Nonnull
    private final List<TicketSummary> inactive;
    @Nonnull
    private final List<TicketSummary> notYetValid;
    @Nonnull
    private final List<TicketSummary> finalState;
    /**
     * Never null for instances made by build, which is why equals can call equals on it directly.
     */
    @Nonnull
    private final Date lastSynchronisationDate;
    /**
     * May be null, and equals treats two null values as a match.
     */
    @Nullable
    private final Date nextStateChangeDate;

    private WalletContents(
            @Nonnull final List<TicketSummary> activeList,
            @Nonnull final List<TicketSummary> inactiveList,
            @Nonnull final List<TicketSummary> notYetValidList,
            @Nonnull final List<TicketSummary> finalStateList,
            @Nonnull final Date lastSynchronisationDate,
            @Nullable final Date nextStateChangeDate) {

        // Each incoming list goes through ImmutableLists.a before it is stored, and the getters
        // hand back that stored result.
        this.active = ImmutableLists.a(activeList);
        this.inactive = ImmutableLists.a(inactiveList);
        this.notYetValid = ImmutableLists.a(notYetValidList);
        this.finalState = ImmutableLists.a(finalStateList);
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
        final WalletContents that = (WalletContents) o;
        // The last clause counts next state change dates as equal when both are null or when this
        // one is set and equals the other. A set date against null is unequal in either direction.
        return active.equals(that.active)
                && inactive.equals(that.inactive)
                && notYetValid.equals(that.notYetValid)
                && finalState.equals(that.finalState)
                && lastSynchronisationDate.equals(that.lastSynchronisationDate)
                && ((nextStateChangeDate != null && nextStateChangeDate.equals(that.nextStateChangeDate))
                        || (nextStateChangeDate == null && that.nextStateChangeDate == null));
    }

    @Nonnull
    public List<TicketSummary> getActive() {
        return active;
    }

    @Nonnull
    public List<TicketSummary> getFinalState() {
        return finalState;
    }

    @Nonnull
    public List<TicketSummary> getInactive() {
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

    @Nonnull
    public List<TicketSummary> getNotYetValid() {
        return notYetValid;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, and Objects.hash accepts a null next
        // state change date.
        return Objects.hash(
                active,
                inactive,
                notYetValid,
                finalState,
                lastSynchronisationDate,
                nextStateChangeDate
        );
    }

    /**
     * A builder for making instances of WalletContents.
     */
    public static class Builder {

        /**
         * Lists default to empty. For example, a builder that never calls setInactive yields
         * contents whose getInactive returns an empty list, not null.
         */
        @Nonnull
        private List<TicketSummary> active = Collections.emptyList();
        @Nonnull
        private List<TicketSummary> inactive = Collections.emptyList();
        @Nonnull
        private List<TicketSummary> notYetValid = Collections.emptyList();
        @Nonnull
        private List<TicketSummary> finalState = Collections.emptyList();

        /**
         * Stays null until setLastSynchronisationDate is called, and build checks this field
         * before it constructs anything.
         */
        private Date lastSynchronisationDate = null;
        @Nullable
        private Date nextStateChangeDate = null;

        /**
         * Can be called more than once. Each call creates a new WalletContents from the builder's
         * current fields.
         */
        @Nonnull
        public WalletContents build() {
            // This is the only required value. build throws TalroVoSdkException rather than
            // produce contents without it, which keeps the getter's non-null promise.
            if (lastSynchronisationDate == null) {
                throw new TalroVoSdkException(
                        "Cannot create wallet contents with null last synchronisation date."
                );
            }
            return new WalletContents(
                    active,
                    inactive,
                    notYetValid,
                    finalState,
                    lastSynchronisationDate,
                    nextStateChangeDate
            );
        }

        /**
         * Replaces any list set earlier. Every setter returns this, so calls chain in any order
         * before build.
         */
        @Nonnull
        public Builder setActive(@Nonnull final List<TicketSummary> active) {
            this.active = active;
            return this;
        }

        @Nonnull
        public Builder setFinalState(@Nonnull final List<TicketSummary> finalState) {
            this.finalState = finalState;
            return this;
        }

        @Nonnull
        public Builder setInactive(@Nonnull final List<TicketSummary> inactive) {
            this.inactive = inactive;
            return this;
        }

        /**
         * Must be called before build, or build throws TalroVoSdkException.
         */
        @Nonnull
        public Builder setLastSynchronisationDate(@Nonnull final Date lastSynchronisationDate) {
            this.lastSynchronisationDate = lastSynchronisationDate;
            return this;
        }

        /**
         * Sets the next state change date of the wallet. This value may be null.
         *
         * @param nextStateChangeDate when a ticket will next change state
         * @return this builder
         */
        @Nonnull
        public Builder setNextStateChangeDate(@Nullable final Date nextStateChangeDate) {
            this.nextStateChangeDate = nextStateChangeDate;
            return this;
        }

        @Nonnull
        public Builder setNotYetValid(@Nonnull final List<TicketSummary> notYetValid) {
            this.notYetValid = notYetValid;
            return this;
        }
    }
}
