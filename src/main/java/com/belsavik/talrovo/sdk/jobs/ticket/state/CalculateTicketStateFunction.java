/*
 * Works out a ticket's current state from the clock, its validity period, its activation count,
 * limit and window, its usage-period info and its fare blocks. The checks run in a fixed order and
 * the first match wins: before validity start, after validity end, over the use limit, inside the
 * activation window, at the use limit, outside a usage period, fare blocks not matching, then gift
 * offers. Tickets already finalized or UNKNOWN are returned unchanged without reading the clock.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.state;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.fare_blocks.FareBlocksMatcherJob;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CalculateTicketStateFunction {
    @Nonnull
    private final CurrentTimeProvider timeProvider;
    @Nonnull
    private final UsagePeriodProcessorJob usagePeriodProcessor;
    @Nonnull
    private final ErrorLogger errorLogger;
    @Nonnull
    private final FareBlocksMatcherJob fareBlocksMatcher;

    public CalculateTicketStateFunction(
            @Nonnull final CurrentTimeProvider timeProvider,
            @Nonnull final UsagePeriodProcessorJob usagePeriodProcessor,
            @Nonnull final ErrorLogger errorLogger,
            @Nonnull final FareBlocksMatcherJob fareBlocksMatcher) {
        this.timeProvider = timeProvider;
        this.usagePeriodProcessor = usagePeriodProcessor;
        this.errorLogger = errorLogger;
        this.fareBlocksMatcher = fareBlocksMatcher;
    }

    @Nullable
    private Long getActivationWindowStart(@Nonnull final Ticket ticket) {
        final Long activationStart = ticket.activationDetails.activationStartTimestamp;

        if (activationStart == null) {
            return null;
        }

        // The window opens 120000 ms before the recorded activation start, so a start of 1000000
        // opens the window at 880000.
        return activationStart - 120000L;
    }

    /**
     * @return validityStart, moved 120 seconds earlier when the ticket has an activation start
     */
    @Nonnull
    private Long getValidityStart(@Nonnull final Ticket ticket) {
        final Long activationStart = ticket.activationDetails.activationStartTimestamp;
        final long validityStart = ticket.validityPeriod.validityStart;

        if (activationStart == null) {
            return validityStart;
        }

        // With a validityStart of 500000 and any activation start, the result is 380000, the same
        // two-minute lead as the activation window.
        return validityStart - 120000L;
    }

    /**
     * True once the ticket has been activated at least once.
     */
    private boolean hasActivationCount(@Nonnull final Ticket ticket) {
        return ticket.activationDetails.activationsCount > 0;
    }

    /**
     * Strictly above the limit: with maxActivations 3, a count of 4 has exceeded it but 3 has not.
     * A null limit makes this false.
     */
    private boolean hasExceededMaxUses(@Nonnull final Ticket ticket) {
        final Integer sequenceNumber = ticket.activationDetails.activationsCount;
        final Integer maxUses = ticket.activationDetails.maxActivations;

        return maxUses != null && sequenceNumber > maxUses;
    }

    /**
     * At or above the limit: with maxActivations 3, a count of 3 has reached it. A null limit
     * makes this false.
     */
    private boolean hasReachedMaxUses(@Nonnull final Ticket ticket) {
        final Integer sequenceNumber = ticket.activationDetails.activationsCount;
        final Integer maxUses = ticket.activationDetails.maxActivations;

        return maxUses != null && sequenceNumber >= maxUses;
    }

    private boolean isWithinActivationWindow(final long now, @Nonnull final Ticket ticket) {
        final Long activationStart = getActivationWindowStart(ticket);
        final Long activationEnd = ticket.activationDetails.activationEndTimestamp;

        // The window runs from two minutes before activation start up to, but not including,
        // activationEndTimestamp. With no activation start the ticket is never inside it.
        return activationStart != null
                && now >= activationStart
                && now < activationEnd;
    }

    /**
     * Calculates the current state of a ticket at this present time.
     *
     * @see TicketState
     */
    @Nonnull
    public TicketState calculateState(@Nonnull final Ticket ticket) {
        // Finalized states and UNKNOWN are returned as stored, with no recalculation.
        if (!ticket.state.isFinalized() && ticket.state != TicketState.UNKNOWN) {
            final long now = timeProvider.now();

            // Before VP - Not in Validity Period but may be activated
            if (now < getValidityStart(ticket)) {
                // Limited use tickets may become used using this check if they are activated multiple times before the VP
                if (hasReachedMaxUses(ticket)) {
                    return TicketState.USED;
                }
                return TicketState.BEFORE_VP;
            }

            // After VP - Used check
            if (now >= ticket.validityPeriod.validityEnd) {
                // After the validity end, any activation at all makes the ticket USED; a ticket
                // never activated is EXPIRED.
                if (hasActivationCount(ticket)) {
                    return TicketState.USED;
                }

                return TicketState.EXPIRED;
            }

            // Used checks
            if (hasExceededMaxUses(ticket)) {
                // Over the limit wins even inside the activation window. With maxActivations 1, a
                // count of 2 is USED here.
                return TicketState.USED;
            }

            // Active checks
            // We need to check if we are inside the active window first, in case hasReachedMaxUses is true but we need to be active
            if (isWithinActivationWindow(now, ticket)) {
                // With maxActivations 1 and a count of 1, the ticket is ACTIVE inside the window
                // and falls through to the USED check below once outside it.
                return TicketState.ACTIVE;
            }

            if (hasReachedMaxUses(ticket)) {
                return TicketState.USED;
            }

            // Live checks - Not Used Inside Validity Period
            final JobResult<UsagePeriodInfo> usagePeriodInfoResult =
                    usagePeriodProcessor.getUsagePeriodInfo(ticket);
            // A usage-period lookup failure is logged and gives UNKNOWN instead of throwing.
            if (usagePeriodInfoResult.hasError()) {
                errorLogger.logSdkError(usagePeriodInfoResult.getError());
                return TicketState.UNKNOWN;
            }
            final UsagePeriodInfo usagePeriodInfo = usagePeriodInfoResult.getValue();
            // Outside its usage period, a ticket that was ever activated is USED; one never
            // activated is LIVE_UNUSABLE.
            if (usagePeriodInfo.isUsagePeriodTicket() && !usagePeriodInfo.isInUsagePeriod()) {
                if (hasActivationCount(ticket)) {
                    return TicketState.USED;
                }
                return TicketState.LIVE_UNUSABLE;
            }
            // Live checks - Not Usable Yet
            final List offeredFareBlocks = ticket.fareBlocks;
            // If checkFareBlocks returns false for the current time, the ticket is not usable yet.
            if (!fareBlocksMatcher.checkFareBlocks(offeredFareBlocks, now)) {
                return TicketState.LIVE_UNUSABLE;
            }

            // A ticket offered as a gift stays unusable even when every earlier check passed.
            if (ticket.offerStatus.equals("OFFERED_AS_GIFT")) {
                return TicketState.LIVE_UNUSABLE;
            }
            // Reached only when no earlier check returned.
            return TicketState.LIVE;
        }
        return ticket.state;
    }
}
