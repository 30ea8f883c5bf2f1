/*
 * Builds a UsagePeriodInfoGenerator for a given ticket. Every generator it creates receives the
 * one UsagePeriodProcessorJob supplied at construction, so they all share it.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.usage_period;

import com.belsavik.talrovo.sdk.internal.generators.UsagePeriodInfoGenerator;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import javax.annotation.Nonnull;

public class GetUsagePeriodInfoGeneratorJob {

    private final UsagePeriodProcessorJob usagePeriodProcessorJob;

    public GetUsagePeriodInfoGeneratorJob(final UsagePeriodProcessorJob usagePeriodProcessorJob) {
        this.usagePeriodProcessorJob = usagePeriodProcessorJob;
    }

    /**
     * Returns a fresh generator on each call; nothing is cached per ticket.
     */
    @Nonnull
    public UsagePeriodInfoGenerator createUsagePeriodInfoGenerator(final Ticket ticket) {
        return new UsagePeriodInfoGenerator(usagePeriodProcessorJob, ticket);
    }

}
