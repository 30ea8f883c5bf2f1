/*
 * Decides whether one ticket is selected for validation under a given configuration. A ticket is
 * selected when unsynced activation is enabled and it was manually selected, or when its
 * activation falls within the configured recent-activation duration. The nested Factory supplies
 * the clock and builds predicates, including one that rebinds an existing predicate's ticket to a
 * new configuration.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.state;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.SelectedForValidationConfiguration;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import javax.annotation.Nonnull;

public class SelectedForValidationPredicate {

    private final CurrentTimeProvider timeProvider;
    private final SelectedForValidationConfiguration configuration;
    private final Ticket ticket;

    public SelectedForValidationPredicate(
        final CurrentTimeProvider timeProvider,
        final SelectedForValidationConfiguration configuration,
        final Ticket ticket
    ) {
        this.timeProvider = timeProvider;
        this.configuration = configuration;
        this.ticket = ticket;
    }

    private boolean isWithinValidationWindow(
            final long validationTimeSeconds,
            @Nonnull final Long activationStart,
            final boolean eligibleForImplicitActivation,
            @Nonnull final Long firstActivated
    ) {
        // Seconds become milliseconds: 30 gives a window of 30000 ms, and zero or less gives no
        // window.
        final long validationTimeMs = 1000L * validationTimeSeconds;
        if (validationTimeMs <= 0) {
            return false;
        }
        if (eligibleForImplicitActivation) {
            // Tickets eligible for implicit activation are measured from their first activation,
            // so a later activation start does not move the window.
            return (timeProvider.now() - firstActivated) <= validationTimeMs;
        }
        // The bound is inclusive: an activation exactly validationTimeMs ago still counts.
        return (timeProvider.now() - activationStart) <= validationTimeMs;
    }

    public boolean isSelectedForValidation() {
        final long validationTimeSeconds = configuration.recentActivationDurationInSeconds;
        final boolean selected = configuration.unsyncedActivationEnabled;

        // With no duration and unsynced activation disabled, neither rule can select the ticket,
        // so no timestamp is read.
        if (validationTimeSeconds <= 0 && !selected) {
            return false;
        }

        // Manual selection counts only when unsynced activation is enabled; otherwise the time
        // window decides.
        if (selected && ticket.manuallySelected) {
            return true;
        }

        final ActivationDetails activationDetails = ticket.activationDetails;
        // When the window is positive, the timestamp chosen inside isWithinValidationWindow is
        // unboxed, so that timestamp must be set for this path.
        return isWithinValidationWindow(
            validationTimeSeconds, activationDetails.activationStartTimestamp,
            activationDetails.eligibleForImplicitActivation,
            activationDetails.firstActivationTimestamp);
    }

    /**
     * Holds only the clock, so one factory can build predicates for any number of tickets and
     * configurations.
     */
    public static class Factory {
        private final CurrentTimeProvider timeProvider;

        public Factory(final CurrentTimeProvider timeProvider) {
            this.timeProvider = timeProvider;
        }

        @Nonnull
        public SelectedForValidationPredicate create(
            @Nonnull final SelectedForValidationConfiguration configuration,
            @Nonnull final Ticket ticket
        ) {
            return new SelectedForValidationPredicate(
                timeProvider,
                configuration,
                ticket
            );
        }

        @Nonnull
        public SelectedForValidationPredicate createWithConfiguration(
            @Nonnull final SelectedForValidationPredicate predicate,
            @Nonnull final SelectedForValidationConfiguration configuration
        ) {
            // Keeps the given predicate's ticket but uses this factory's clock; the old predicate
            // is unchanged because its fields are final.
            return new SelectedForValidationPredicate(
                timeProvider,
                configuration,
                predicate.ticket
            );
        }
    }
}
