/*
 * Maps internal activation details onto the public activation summary. Counts, duration,
 * description and eligibility are copied directly. The three millisecond timestamps are converted
 * to Date through the injected conversion helper before building.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.helpers.SafeConversionUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;

/**
 * Mapping class for deriving a {@link ActivationSummary} from an {@link ActivationDetails}.
 */
public class ActivationSummaryFactory {
    private final SafeConversionUtils conversionUtils;

    public ActivationSummaryFactory(final SafeConversionUtils conversionUtils) {
        this.conversionUtils = conversionUtils;
    }

    /**
     * Reads activationDetails without a null check, so the caller must pass a non-null instance.
     * Null timestamps are handled by conversionUtils, and the builder accepts null dates.
     */
    public ActivationSummary createSummary(final ActivationDetails activationDetails) {

        // @formatter:off
        return ActivationSummary.builder()
                .withDurationMinutes(activationDetails.durationMinutes)
                .withActivationCount(activationDetails.activationsCount)
                .withActivationStart(conversionUtils.toDate(activationDetails.activationStartTimestamp))
                .withActivationEnd(conversionUtils.toDate(activationDetails.activationEndTimestamp))
                .withFirstActivation(conversionUtils.toDate(activationDetails.firstActivationTimestamp))
                .withMaxActivations(activationDetails.maxActivations)
                .withDescription(activationDetails.description)
                .withEligibleForImplicitActivation(activationDetails.eligibleForImplicitActivation)
                .build();
        // @formatter:on

    }
}
