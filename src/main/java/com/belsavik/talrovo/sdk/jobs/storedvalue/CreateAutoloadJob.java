/*
 * Wraps the trigger threshold and top-up amount into a CreateAutoloadRequest and sends it through
 * AutoloadsHttpJobs for the given account, returning either success or the call's error.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.storedvalue.CreateAutoloadRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.talrovo.sdk.models.common.Money;

import javax.annotation.Nonnull;

/**
 * Posts a request to create an autoload for the given account.
 */
public class CreateAutoloadJob {

    @Nonnull
    private final AutoloadsHttpJobs autoloadsHttpJobs;

    public CreateAutoloadJob(@Nonnull AutoloadsHttpJobs autoloadsHttpJobs) {
        this.autoloadsHttpJobs = autoloadsHttpJobs;
    }

    @Nonnull
    public JobResult<Void> createAutoload(
            @Nonnull String accountId,
            @Nonnull Money thresholdToTriggerAutoload,
            @Nonnull Money topUpAmount
    ) {
        final CreateAutoloadRequest autoloadParameters = new CreateAutoloadRequest(
                thresholdToTriggerAutoload,
                topUpAmount
        );

        // The account id travels as its own argument to the HTTP job and is not part of the
        // request body.
        final JobResult<Void> createAutoloadResult = autoloadsHttpJobs.createAutoload(accountId,
                autoloadParameters);

        // Only the error is carried into a fresh result; success likewise yields a result with no
        // value and no error.
        if (createAutoloadResult.hasError()) {
            return new JobResult<>(null, createAutoloadResult.getError());
        }

        return new JobResult<>(null, null);
    }

}
