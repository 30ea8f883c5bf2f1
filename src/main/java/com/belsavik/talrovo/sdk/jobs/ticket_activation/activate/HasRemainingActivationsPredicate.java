package com.belsavik.talrovo.sdk.jobs.ticket_activation.activate;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;

import javax.annotation.Nonnull;

/**
 * Whether a ticket may be activated once more: a ticket without a limit always may.
 */
public class HasRemainingActivationsPredicate {

    public boolean hasRemainingActivations(@Nonnull final ActivationDetails activationDetails) {
        final Integer maxActivations = activationDetails.maxActivations;
        final Integer activationsCount = activationDetails.activationsCount;
        return maxActivations == null || activationsCount == null || activationsCount < maxActivations;
    }
}
