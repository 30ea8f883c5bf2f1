/*
 * Holds a ticket's activation state in final fields: how many activations are used and the
 * optional maximum, the activation duration, optional first-activation, start and end dates, an
 * optional disclaimer and an implicit-activation flag. Every value comes in through the public
 * constructor and is only read back through getters. equals and hashCode cover all eight fields,
 * so two summaries with the same values compare equal and can serve as map keys. The static
 * builder() hands out a new ActivationSummaryBuilder for callers that build step by step.
 */
package com.belsavik.talrovo.sdk.models.ticket;

import com.belsavik.talrovo.sdk.jobs.ticket.get.ActivationSummaryBuilder;
import com.belsavik.talrovo.sdk.models.common.TextBlock;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ActivationSummary {

    /**
     * The used count and the duration must be non-null because equals calls their equals method
     * directly instead of going through Objects.equals.
     */
    @Nonnull
    private final Integer activationsUsed;
    @Nullable
    private final Integer maxActivations;
    @Nonnull
    private final Integer activationDuration;
    @Nullable
    private final Date firstActivated;
    @Nullable
    private final Date activationStart;
    @Nullable
    private final Date activationEnd;
    @Nullable
    private final TextBlock activationDisclaimer;
    /**
     * This is a primitive, unlike the other fields, so it can never be null and equals compares it
     * with ==.
     */
    private final boolean eligibleForImplicitActivation;

    public ActivationSummary(
            @Nonnull final Integer activationsUsed,
            @Nullable final Integer maxActivations,
            @Nonnull final Integer activationDuration,
            @Nullable final Date firstActivated,
            @Nullable final Date activationStart,
            @Nullable final Date activationEnd,
            @Nullable final TextBlock activationDisclaimer,
            final boolean eligibleForImplicitActivation
    ) {
        this.activationsUsed = activationsUsed;
        this.maxActivations = maxActivations;
        this.activationDuration = activationDuration;
        this.firstActivated = firstActivated;
        this.activationStart = activationStart;
        this.activationEnd = activationEnd;
        this.activationDisclaimer = activationDisclaimer;
        this.eligibleForImplicitActivation = eligibleForImplicitActivation;
    }

    @Nullable
    public TextBlock getActivationDisclaimer() {
        return activationDisclaimer;
    }

    @Nonnull
    public Integer getActivationDuration() {
        return activationDuration;
    }

    @Nullable
    public Date getActivationEnd() {
        return activationEnd;
    }

    @Nullable
    public Date getActivationStart() {
        return activationStart;
    }

    @Nonnull
    public Integer getActivationsUsed() {
        return activationsUsed;
    }

    @Nullable
    public Date getFirstActivated() {
        return firstActivated;
    }

    @Nullable
    public Integer getMaxActivations() {
        return maxActivations;
    }

    public boolean isEligibleForImplicitActivation() {
        return eligibleForImplicitActivation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivationSummary that = (ActivationSummary) o;
        // The cheap boolean test runs first so a mismatch returns early. Nullable fields go
        // through Objects.equals, which counts two nulls as equal, so two summaries with no end
        // date and otherwise equal values still match.
        return eligibleForImplicitActivation == that.eligibleForImplicitActivation &&
                activationsUsed.equals(that.activationsUsed) &&
                Objects.equals(maxActivations, that.maxActivations) &&
                activationDuration.equals(that.activationDuration) &&
                Objects.equals(firstActivated, that.firstActivated) &&
                Objects.equals(activationStart, that.activationStart) &&
                Objects.equals(activationEnd, that.activationEnd) &&
                Objects.equals(activationDisclaimer, that.activationDisclaimer);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal summaries always get equal hash
        // codes; Objects.hash boxes the boolean.
        return Objects.hash(
                activationsUsed,
                maxActivations,
                activationDuration,
                firstActivated,
                activationStart,
                activationEnd,
                activationDisclaimer,
                eligibleForImplicitActivation
        );
    }

    /**
     * Each call returns a fresh builder, so builder state is never shared between callers.
     */
    public static ActivationSummaryBuilder builder() {
        return new ActivationSummaryBuilder();
    }
}
