/*
 * Raises the stored activation count to the given value only when that value is larger, so the
 * count never decreases here. Null, equal or smaller values leave it unchanged; for example, a
 * stored 3 given 2 stays 3.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Updates the {@link ActivationDetails#activationsCount}.
 */
public class ActivationsCountUpdater {

    public void updateActivationsCount(
            @Nonnull final ActivationDetails activationDetails,
            @Nullable final Integer activationsCount) {

        if (activationsCount != null && activationsCount > activationDetails.activationsCount) {
            activationDetails.activationsCount = activationsCount;
        }
    }
}
