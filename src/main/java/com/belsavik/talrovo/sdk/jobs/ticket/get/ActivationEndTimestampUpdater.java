/*
 * Sets a ticket's activation end to the earlier of two times: the start plus the activation
 * duration, or the supplied current time. When no start is recorded, the end is left untouched.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;

import javax.annotation.Nonnull;

/**
 * Updates the {@link ActivationDetails#activationEndTimestamp}.
 */
public class ActivationEndTimestampUpdater {

    public void updateActivationEndTimestamp(@Nonnull final ActivationDetails activationDetails,
                                             @Nonnull final Long currentTimeMillis) {
        final Long activationStartMillis = activationDetails.activationStartTimestamp;
        if (activationStartMillis == null) {
            return;
        }

        final long durationMillis = activationDetails.durationMinutes * 60 * 1000L;
        // Example: a start of 1,000,000 ms and a duration of 30 minutes give 2,800,000. With a
        // current time of 2,000,000, the end becomes 2,000,000.
        final long activationEnd = Math.min(
                activationStartMillis + durationMillis,
                currentTimeMillis
        );
        activationDetails.activationEndTimestamp = activationEnd;
    }
}
