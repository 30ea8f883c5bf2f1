/*
 * Keeps the earliest first-activation time seen. A non-null argument replaces the stored value
 * when none is stored or when it is earlier. Example: stored 500 and given 300 sets 300; given 700
 * keeps 500.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Updates the {@link ActivationDetails#firstActivationTimestamp} with the oldest timestamp received.
 */
public class FirstActivationTimestampUpdater {

    public void updateFirstActivationTimestamp(
            @Nonnull final ActivationDetails activationDetails,
            @Nullable final Long firstActivationTimestamp) {

        if (firstActivationTimestamp != null && (
                activationDetails.firstActivationTimestamp == null
                        || firstActivationTimestamp < activationDetails.firstActivationTimestamp)) {
            activationDetails.firstActivationTimestamp = firstActivationTimestamp;
        }
    }
}
