/*
 * Deletes an autoload for the logged-in user after a chain of guard checks, and each failed check
 * returns an AutoloadsError. The stored-value entitlement is checked first, then the login status
 * supplies the owner's account id. ValidateAutoloadJob then confirms the autoload exists before
 * AutoloadsHttpJobs deletes it. The shared autoloads response cache is cleared only after a
 * successful delete, so a copy cached before the delete is dropped.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.UserAccount;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Requests the deletion of the given autoload. Checks first that the autoload exists and returns
 * its error if it doesn't. If the deletion succeeds, the cached autoloads response is cleared.
 */
public class DeleteAutoloadUseCase {

    /**
     * Every guard failure in this class uses this same message, so only the numeric code tells the
     * failures apart.
     */
    private static final String SDK_ERROR_HELP_PAGE_MESSAGE =
            "See the 'Handling Errors from the SDK' page (https://docs.example/sdk-errors) for information about this error.";

    @Nonnull private final ApiEntitlements apiEntitlements;
    @Nonnull private final GetLoginStatusUseCase getLoginStatusUseCase;
    @Nonnull private final AutoloadsHttpJobs autoloadsHttpJobs;
    @Nonnull private final ValidateAutoloadJob validateAutoloadJob;
    @Nonnull private final GetAutoloadsResponseRepository getAutoloadsResponseRepository;

    public DeleteAutoloadUseCase(
            @Nonnull ApiEntitlements apiEntitlements,
            @Nonnull GetLoginStatusUseCase getLoginStatusUseCase,
            @Nonnull AutoloadsHttpJobs autoloadsHttpJobs,
            @Nonnull ValidateAutoloadJob validateAutoloadJob,
            @Nonnull GetAutoloadsResponseRepository getAutoloadsResponseRepository
    ) {
        this.apiEntitlements = apiEntitlements;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.autoloadsHttpJobs = autoloadsHttpJobs;
        this.validateAutoloadJob = validateAutoloadJob;
        this.getAutoloadsResponseRepository = getAutoloadsResponseRepository;
    }

    /**
     * Builds a failed result whose error is an AutoloadsError with the given code, message and
     * optional underlying cause.
     */
    @Nonnull
    private JobResult<Void> autoloadError(
            @Nonnull Integer autoloadsCode,
            @Nonnull String message,
            @Nullable Error cause
    ) {
        AutoloadsError error = new AutoloadsError(autoloadsCode, message, cause);
        return new JobResult<>(null, error);
    }

    @Nonnull
    private JobResult<Void> mapNetworkError(@Nonnull Error cause) {
        // Errors already in the autoloads domain pass through unchanged so their own codes reach
        // the caller. Any other domain is wrapped as code 200, with the original kept as the
        // cause.
        if (cause.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, cause);
        }

        return autoloadError(200, "Underlying network error.", cause);
    }

    @Nonnull
    public JobResult<Void> deleteAutoload(@Nonnull String accountId) {
        // Code 156 when the entitlements report no stored value; this runs before any login lookup
        // or network call.
        if (!apiEntitlements.hasStoredValue()) {
            return autoloadError(
                    156,
                    SDK_ERROR_HELP_PAGE_MESSAGE,
                    null
            );
        }

        final JobResult<LoginStatus> loginStatusResult
                = getLoginStatusUseCase.getLoginStatus();
        // Code 900 keeps the login-status failure as its cause.
        if (loginStatusResult.hasError()) {
            return autoloadError(
                    900,
                    SDK_ERROR_HELP_PAGE_MESSAGE,
                    loginStatusResult.getError()
            );
        }

        final UserAccount userAccount = loginStatusResult.getValue().getUserAccount();
        // A successful login status with no user account yields code 102 and no cause.
        if (userAccount == null) {
            return autoloadError(
                    102,
                    SDK_ERROR_HELP_PAGE_MESSAGE,
                    null
            );
        }

        // ownerId comes from the logged-in user, while the accountId argument is passed next to it
        // as the second argument to both the existence check and the delete.
        String ownerId = userAccount.getAccountId();

        // Check the autoload exists already
        final JobResult<AutoloadInternal> autoloadJobResult
                = validateAutoloadJob.getAutoload(ownerId, accountId);
        // Any failure from the existence check stops here and is mapped like a network error, so
        // the delete is never sent.
        if (autoloadJobResult.hasError()) {
            return mapNetworkError(autoloadJobResult.getError());
        }

        // Delete
        final JobResult<Void> deleteAutoload
                = autoloadsHttpJobs.deleteAutoload(ownerId, accountId);
        if (deleteAutoload.hasError()) {
            return mapNetworkError(deleteAutoload.getError());
        }

        // This runs only after the delete succeeded; a failed delete returns earlier and leaves
        // the cache as it was.
        getAutoloadsResponseRepository.clearCache();

        // All good
        return new JobResult<>(null, null);
    }
}
