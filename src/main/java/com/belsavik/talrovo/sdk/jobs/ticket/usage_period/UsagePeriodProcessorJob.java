/*
 * Turns a ticket's usage-period calculation into a UsagePeriodInfo for callers. It asks
 * GetUsagePeriodCalculationResultJob for the raw result and passes any error straight through. A
 * missing result becomes a fixed "no usage period" value. Otherwise the result's expiry is
 * compared with the time from CurrentTimeProvider to derive the started, extendable and renewable
 * flags.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.usage_period;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodCalculationResult;

import java.util.Date;

import javax.annotation.Nonnull;

public class UsagePeriodProcessorJob {

    private final GetUsagePeriodCalculationResultJob calculationResultJob;
    private final CurrentTimeProvider timeProvider;

    public UsagePeriodProcessorJob(
            final GetUsagePeriodCalculationResultJob calculationResultJob,
            final CurrentTimeProvider timeProvider
    ) {
        this.calculationResultJob = calculationResultJob;
        this.timeProvider = timeProvider;
    }

    @Nonnull
    public JobResult<UsagePeriodInfo> getUsagePeriodInfo(@Nonnull final Ticket ticket) {
        final JobResult<UsagePeriodCalculationResult> calculationResultJobResult =
                calculationResultJob.calculateUsagePeriod(ticket);
        // The calculation job's error is forwarded unchanged with a null value, so callers see the
        // original error.
        if (calculationResultJobResult.hasError()) {
            return new JobResult<>(null, calculationResultJobResult.getError());
        }

        final UsagePeriodCalculationResult calculationResult = calculationResultJobResult.getValue();
        // A successful but null result means the ticket has no usage period: every flag is false,
        // used time is zero and the expiry is the epoch.
        if (calculationResult == null) {
            final UsagePeriodInfo nonUsagePeriodInfo = new UsagePeriodInfo(
                    false,
                    false,
                    0,
                    new Date(0L),
                    false,
                    false
            );
            return new JobResult<>(nonUsagePeriodInfo, null);
        }

        final long currentTimeMillis = timeProvider.currentTimeMillis();
        final long expiryTimeMillis = calculationResult.expiryTimeMillis;
        final long usedPeriodInMillis = calculationResult.usedPeriodMillis;
        final long usagePeriodInMillis = calculationResult.usagePeriodMillis;
        final boolean ongoingPeriodIsNotActive = calculationResult.ongoingPeriodNotActive;
        // Example: now 1000, expiry 5000, used 200, allowed 600, ongoing period active. This gives
        // started true (200 > 0 and 1000 < 5000) and extendable true (200 < 600 and active).
        // Renewable is false because renewal needs the ongoing period to be inactive.
        final boolean ongoingPeriodStarted = usedPeriodInMillis > 0L && currentTimeMillis < expiryTimeMillis;
        final boolean canExtendPeriod = usedPeriodInMillis < usagePeriodInMillis;
        final boolean currentPeriodCanBeExtended = canExtendPeriod && !ongoingPeriodIsNotActive;
        final boolean currentPeriodCanBeRenewed = ongoingPeriodIsNotActive && currentTimeMillis < expiryTimeMillis;
        final UsagePeriodInfo usagePeriodInfo = new UsagePeriodInfo(
                true, ongoingPeriodStarted, usedPeriodInMillis, new Date(expiryTimeMillis),
                currentPeriodCanBeExtended, currentPeriodCanBeRenewed
        );
        return new JobResult<>(usagePeriodInfo, null);
    }

}
