/*
 * Collects the fields of an activation summary through chained setters and passes them to the
 * ActivationSummary constructor when build is called. Each setter stores its value and returns the
 * same builder. Fields never set stay null and no value is checked, so partial data is accepted.
 * Calling build more than once yields separate summaries from the same stored values.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.models.common.TextBlock;
import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ActivationSummaryBuilder {
    private TextBlock description;
    /**
     * Kept as a boxed Boolean so that an unset flag is null; build turns null into false.
     */
    private Boolean eligibleForImplicitActivation;
    private Integer durationMinutes;
    private Date activationStart;
    private Date activationEnd;
    private Date firstActivation;
    private Integer maxActivations;
    private Integer activationCount;

    @Nonnull
    public ActivationSummaryBuilder withDurationMinutes(@Nonnull final Integer durationMinutes) {
        this.durationMinutes = durationMinutes;
        return this;
    }

    @Nonnull
    public ActivationSummaryBuilder withActivationEnd(@Nullable final Date activationEnd) {
        this.activationEnd = activationEnd;
        return this;
    }

    @Nonnull
    public ActivationSummaryBuilder withActivationStart(@Nullable final Date activationStart) {
        this.activationStart = activationStart;
        return this;
    }

    @Nonnull
    public ActivationSummaryBuilder withActivationCount(@Nonnull final Integer activationCount) {
        this.activationCount = activationCount;
        return this;
    }

    @Nonnull
    public ActivationSummary build() {
        // Arguments are positional: count, max, duration, first activation, start, end,
        // description, eligibility. Any reordering here must match the constructor.
        return new ActivationSummary(
                activationCount,
                maxActivations,
                durationMinutes,
                firstActivation,
                activationStart,
                activationEnd,
                description,
                Boolean.TRUE.equals(eligibleForImplicitActivation)
        );
    }

    @Nonnull
    public ActivationSummaryBuilder withDescription(@Nullable final TextBlock description) {
        this.description = description;
        return this;
    }

    @Nonnull
    public ActivationSummaryBuilder withEligibleForImplicitActivation(
            final boolean eligibleForImplicitActivation) {
        this.eligibleForImplicitActivation = eligibleForImplicitActivation;
        return this;
    }

    @Nonnull
    public ActivationSummaryBuilder withFirstActivation(@Nullable final Date firstActivation) {
        this.firstActivation = firstActivation;
        return this;
    }

    @Nonnull
    public ActivationSummaryBuilder withMaxActivations(@Nullable final Integer maxActivations) {
        this.maxActivations = maxActivations;
        return this;
    }
}
