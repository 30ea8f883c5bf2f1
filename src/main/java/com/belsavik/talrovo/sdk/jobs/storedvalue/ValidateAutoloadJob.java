/*
 * Checks a stored value account's autoloads, as fetched from GetAutoloadsResponseRepository,
 * against simple rules: that a given autoload ID belongs to the account, or that the account has
 * none yet. Both public checks go through validate. It fetches the response for the account,
 * applies a ValidationRule and turns a failed rule into an AutoloadsError that carries the
 * caller's code. getAutoload uses the same repository but returns the matching AutoloadInternal
 * itself, with fetch errors rewrapped into the autoloads domain and a missing ID reported as code
 * 108. The static helpers run the same membership and emptiness tests on a response the caller
 * already holds.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ValidateAutoloadJob {

    /**
     * Source of the per-account autoloads response; every check and lookup fetches through it on
     * each call rather than keeping a response here.
     */
    @Nonnull
    private final GetAutoloadsResponseRepository repository;

    /**
     * New Instance of ValidateAutoloadJob
     *
     * @param repository GetAutoloadsResponseRepository with stored autoloads
     */
    public ValidateAutoloadJob(@Nonnull final GetAutoloadsResponseRepository repository) {
        this.repository = repository;
    }

    /**
     * One predicate over a fetched response; validate reports a failure when it returns false.
     */
    public interface ValidationRule {
        boolean isValid(@Nonnull final GetAutoloadsResponse response);
    }

    /**
     * Passes only when the response holds an autoload whose ID equals the one given at
     * construction.
     */
    private static final class AutoloadIdRule implements ValidationRule {

        private final String _autoloadId;

        AutoloadIdRule(final String autoloadId) {
            this._autoloadId = autoloadId;
        }

        @Override
        public boolean isValid(@Nonnull final GetAutoloadsResponse response) {
            return ValidateAutoloadJob.hasAutoloadId(_autoloadId, response);
        }

    }

    /**
     * Passes only when the account has no autoloads at all, so it fails as soon as one exists.
     */
    private static final class AutoloadsEmptyRule implements ValidationRule {

        @Override
        public boolean isValid(@Nonnull final GetAutoloadsResponse response) {
            return ValidateAutoloadJob.isAutoloadsEmpty(response);
        }

    }

    /**
     * Checks if this #GetAutoloadsResponse is empty
     *
     * @return true if there are no stored autoloads in this GetAutoloadsResponse
     */
    private static boolean isResponseEmpty(@Nonnull final GetAutoloadsResponse response) {
        return response.autoloads.isEmpty();
    }

    public static boolean hasAutoloadId(
        @Nonnull String autoloadId,
        @Nonnull GetAutoloadsResponse responseWrapper
    ) {
        // Linear scan with exact, case-sensitive string equality; the first match ends the loop,
        // so duplicate IDs make no difference, and an empty list yields false.
        for (AutoloadInternal store : responseWrapper.autoloads) {
            if (store.svaAutoloadId.equals(autoloadId)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAutoloadsEmpty(GetAutoloadsResponse responseWrapper) {
        return isResponseEmpty(responseWrapper);
    }

    @Nonnull
    private JobResult<AutoloadInternal> errorResult(@Nonnull Integer code) {
        final Error error = new AutoloadsError(code,
            "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
            null);
        return new JobResult<>(null, error);
    }

    /**
     * Errors already in the autoloads domain pass through unchanged; any other is nested as the
     * cause of a generic AutoloadsError with code 200, so callers of getAutoload only see
     * autoloads errors.
     */
    @Nonnull
    private JobResult<AutoloadInternal> wrapError(@Nonnull final Error error) {
        if (error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        }
        final AutoloadsError error2 = new AutoloadsError(200, "Unexpected error.", error);
        return new JobResult<>(null, error2);
    }

    @Nonnull
    public JobResult<AutoloadInternal> getAutoload(
        @Nonnull final String accountId,
        @Nonnull final String autoloadId
    ) {
        final JobResult<GetAutoloadsResponse> getResult =
            repository.getAutoloadsResponse(accountId);
        if (getResult.hasError()) {
            return wrapError(getResult.getError());
        }
        // Takes the first autoload with an exactly matching ID; if none matches, orElse yields
        // null, which the next check turns into error 108.
        final AutoloadInternal autoload = getResult.getValue().autoloads
            .stream()
            .filter(a -> a.svaAutoloadId.equals(autoloadId))
            .findFirst()
            .orElse(null);
        if (autoload == null) {
            return errorResult(108);
        }
        return new JobResult<>(autoload, null);
    }

    /**
     * Check that the given autoloadId belongs to one of the account's autoloads
     *
     * @param autoloadId the autoload ID
     */
    @Nullable
    public Error validateAutoloadId(@Nonnull String accountId, @Nonnull String autoloadId) {
        // Fails with code 113 when the account has no autoload with this ID.
        return validate(accountId, 113,
            new AutoloadIdRule(autoloadId)
        );
    }

    /**
     * Check that the account has no autoloads associated with it yet
     */
    @Nullable
    public Error validateAutoloads(@Nonnull String accountId) {
        // Fails with code 112 when the account already has one or more autoloads.
        return validate(accountId, 112,
            new AutoloadsEmptyRule()
        );
    }

    public Error validate(
        @Nonnull String accountId,
        int code,
        @Nonnull ValidationRule rule
    ) {
        // Unlike getAutoload, a fetch error is returned as it is, without rewrapping, so it may
        // belong to any domain.
        JobResult<GetAutoloadsResponse> result = repository.getAutoloadsResponse(accountId);
        if (result.hasError()) {
            return result.getError();
        }
        boolean isValid = rule.isValid(result.getValue());
        if (isValid) {
            return null;
        }
        // Null means the rule passed; a failed rule gives an AutoloadsError with the caller's
        // code, e.g. 112 from validateAutoloads when one autoload already exists.
        return new AutoloadsError(code, null);
    }

}
