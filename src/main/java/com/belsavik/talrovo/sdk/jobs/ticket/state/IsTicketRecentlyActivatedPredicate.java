/*
 * Decides whether a ticket was activated within a given number of milliseconds before now. It
 * accepts either internal ActivationDetails or a public ActivationSummary; both entry points
 * return false when either timestamp is missing and otherwise share one check against
 * timeProvider.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.state;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import javax.annotation.Nonnull;

public class IsTicketRecentlyActivatedPredicate {

    private final CurrentTimeProvider timeProvider;

    public IsTicketRecentlyActivatedPredicate(final CurrentTimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    private boolean isActivatedWithin(
            final long withinMs,
            @Nonnull final Long activationStart,
            final boolean eligibleForImplicitActivation,
            @Nonnull final Long firstActivated) {
        // A window of zero always means not recent.
        if (withinMs == 0) {
            return false;
        }
        if (eligibleForImplicitActivation) {
            // For tickets eligible for implicit activation, only the first activation counts; if
            // the current activation start differs from the first, the ticket is not recent.
            if (!firstActivated.equals(activationStart)) {
                return false;
            }
        }
        // The bound is inclusive: with withinMs 60000, a start 60000 ms ago is recent and 60001 ms
        // ago is not.
        return timeProvider.now() - activationStart <= withinMs;
    }

    public boolean isRecentlyActivated(
            @Nonnull final ActivationDetails activationDetails, final long withinMs) {
        // Without both timestamps there is nothing to compare, so the answer is false.
        if (activationDetails.activationStartTimestamp == null || activationDetails.firstActivationTimestamp == null) {
            return false;
        }
        return isActivatedWithin(
                withinMs,
                activationDetails.activationStartTimestamp,
                activationDetails.eligibleForImplicitActivation,
                activationDetails.firstActivationTimestamp);
    }

    public boolean isSummaryRecentlyActivated(
            @Nonnull final ActivationSummary summary, final long withinMs) {
        if (summary.getActivationStart() == null || summary.getFirstActivated() == null) {
            return false;
        }
        // The summary's start and first-activation values are turned into long values with getTime
        // before the shared check.
        return isActivatedWithin(
                withinMs,
                summary.getActivationStart().getTime(),
                summary.isEligibleForImplicitActivation(),
                summary.getFirstActivated().getTime());
    }
}
