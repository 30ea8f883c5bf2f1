/*
 * Binds one ticket to the usage-period job and asks the job again on each call, so the result is
 * the job's answer at that moment rather than a stored value.
 */
package com.belsavik.talrovo.sdk.internal.generators;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo;

import javax.annotation.Nonnull;

/**
 * Works out one ticket's usage-period info again each time it is asked.
 */
public class UsagePeriodInfoGenerator {

    @Nonnull private final UsagePeriodProcessorJob usagePeriodProcessorJob;
    @Nonnull private final Ticket ticket;

    public UsagePeriodInfoGenerator(
            @Nonnull final UsagePeriodProcessorJob usagePeriodProcessorJob,
            @Nonnull final Ticket ticket) {
        this.usagePeriodProcessorJob = usagePeriodProcessorJob;
        this.ticket = ticket;
    }

    @Nonnull
    public JobResult<UsagePeriodInfo> generateUsagePeriodInfo() {
        // Nothing is cached here; each call hands the same ticket to the job and returns its
        // result as it is.
        return usagePeriodProcessorJob.getUsagePeriodInfo(ticket);
    }
}
