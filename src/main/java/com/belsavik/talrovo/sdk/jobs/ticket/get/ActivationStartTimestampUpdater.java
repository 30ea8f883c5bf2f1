/*
 * Overwrites the stored activation start with the given timestamp, whether it is earlier or later
 * than the current one. A null argument leaves the existing start in place.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Updates the {@link ActivationDetails#activationStartTimestamp}.
 */
public class ActivationStartTimestampUpdater {

    public void updateActivationStartTimestamp(
            @Nonnull final ActivationDetails activationDetails,
            @Nullable final Long activationStartMillis) {

        if (activationStartMillis != null) {
            activationDetails.activationStartTimestamp = activationStartMillis;
        }
    }
}
