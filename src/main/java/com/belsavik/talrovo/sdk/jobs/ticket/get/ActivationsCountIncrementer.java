/*
 * Adds the given amount to the stored activation count in place. A negative amount lowers it, and
 * the sum is not compared against any maximum.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;

import javax.annotation.Nonnull;

/**
 * Increments the {@link ActivationDetails#activationsCount}.
 */
public class ActivationsCountIncrementer {

    public void incrementActivationsCount(@Nonnull final ActivationDetails activationDetails,
                                          @Nonnull final Integer activationsCountToAdd) {

        activationDetails.activationsCount = activationDetails.activationsCount + activationsCountToAdd;
    }
}
