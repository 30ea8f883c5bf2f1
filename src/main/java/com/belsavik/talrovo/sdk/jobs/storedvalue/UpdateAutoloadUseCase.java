/*
 * Changes an existing autoload's amounts and status for the logged-in user. It checks entitlement,
 * login and the current autoload, loads the autoload config and validates the new amounts. It then
 * sends the update over HTTP, caches the returned record and converts it to the public Autoload
 * model. Each failure ends the call with a null-valued JobResult carrying an AutoloadsError.
 * Errors already in the "stored_value.autoloads" domain are passed through unchanged.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfig;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadUpdateRequestBody;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.storedvalue.Autoload;
import com.belsavik.talrovo.sdk.models.storedvalue.AutoloadStatus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UpdateAutoloadUseCase {

    @Nonnull
    private final ApiEntitlements apiEntitlements;
    @Nonnull
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    @Nonnull
    private final AutoloadsHttpJobs autoloadsHttpJobs;
    @Nonnull
    private final AutoloadFactory autoloadFactory;
    @Nonnull
    private final AutoloadConfigRepository autoloadConfigRepository;
    @Nonnull
    private final ValidateTopUpJob validateTopUpJob;
    @Nonnull
    private final ValidateAutoloadJob validateAutoloadJob;
    @Nonnull
    private final GetAutoloadsResponseRepository autoloadsResponseRepository;

    public UpdateAutoloadUseCase(
            @Nonnull ApiEntitlements apiEntitlements,
            @Nonnull GetLoginStatusUseCase getLoginStatusUseCase,
            @Nonnull AutoloadsHttpJobs autoloadsHttpJobs,
            @Nonnull AutoloadFactory autoloadFactory,
            @Nonnull AutoloadConfigRepository autoloadConfigRepository,
            @Nonnull ValidateTopUpJob validateTopUpJob,
            @Nonnull ValidateAutoloadJob validateAutoloadJob,
            @Nonnull GetAutoloadsResponseRepository autoloadsResponseRepository) {

        this.apiEntitlements = apiEntitlements;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.autoloadsHttpJobs = autoloadsHttpJobs;
        this.autoloadFactory = autoloadFactory;
        this.autoloadConfigRepository = autoloadConfigRepository;
        this.validateTopUpJob = validateTopUpJob;
        this.validateAutoloadJob = validateAutoloadJob;
        this.autoloadsResponseRepository = autoloadsResponseRepository;
    }

    /**
     * Used for validation errors. Errors already in the autoloads domain are returned as they are;
     * any other error is wrapped as code 115 with the original as its cause.
     */
    @Nonnull
    private JobResult<Autoload> handleDomainError(@Nonnull Error error) {
        final String errorDomain = error.getDomain();
        if (errorDomain.equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        } else {
            Error autoloadsError = new AutoloadsError(115, error);
            return new JobResult<>(null, autoloadsError);
        }
    }

    @Nonnull
    private JobResult<Autoload> createErrorResult(@Nonnull Integer errorCode) {
        return createErrorResultWithCause(errorCode, null);
    }

    /**
     * Every early failure in updateAutoload ends here or in createErrorResult. The value is always
     * null.
     */
    @Nonnull
    private JobResult<Autoload> createErrorResultWithCause(@Nonnull Integer errorCode, @Nullable Error cause) {
        Error error = new AutoloadsError(errorCode, cause);
        return new JobResult<>(null, error);
    }

    /**
     * Used for errors from fetching or updating the autoload. Foreign-domain errors become code
     * 200 with a fixed message and keep the original error as the cause.
     */
    @Nonnull
    private JobResult<Autoload> handleNetworkError(@Nonnull Error error) {
        if (error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        } else {
            Error autoloadError = new AutoloadsError(
                    200,
                    "Underlying network error.",
                    error);
            return new JobResult<>(null, autoloadError);
        }
    }

    /**
     * The amounts are plain minor-unit longs. Their currency is not supplied by the caller; it is
     * taken from the existing autoload.
     */
    @Nonnull
    public JobResult<Autoload> updateAutoload(
            @Nonnull String autoloadId,
            long autoloadInterval,
            long autoloadThreshold,
            @Nonnull AutoloadStatus autoloadStatus) {

        // The entitlement is checked before any network or login work, so a client without stored
        // value gets code 156 immediately.
        if (!apiEntitlements.hasStoredValue()) {
            return createErrorResult(156);
        }

        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.getLoginStatus();

        // A login lookup failure becomes code 900, with the login error as the cause.
        if (loginStatusResult.hasError()) {
            return createErrorResultWithCause(
                    900,
                    loginStatusResult.getError());
        }

        // Once the lookup has no error, its value is read without a null check; only the user
        // account inside it may be null.
        final UserAccount account = loginStatusResult.getValue().getUserAccount();

        // A logged-out user, with no account, gets code 102.
        if (account == null) {
            return createErrorResultWithCause(
                    102,
                    loginStatusResult.getError());
        }

        final String accountId = account.getAccountId();

        // The existing autoload is read through the validator, which goes through the shared
        // response repository. Its failures are mapped like network errors.
        final JobResult<AutoloadInternal> getAutoloadInternalResult =
                validateAutoloadJob.getAutoload(accountId, autoloadId);

        if (getAutoloadInternalResult.hasError()) {
            return handleNetworkError(getAutoloadInternalResult.getError());
        }

        final AutoloadInternal autoloadInternal = getAutoloadInternalResult.getValue();
        // The new interval and threshold are sent in this same currency, so an update cannot
        // change the currency.
        final String currencyCode = autoloadInternal.amount.getCurrencyCode();
        // An unrecognised stored status becomes UNKNOWN, which does not trigger the inactive rule
        // below.
        final AutoloadStatus currentAutoloadStatus =
                AutoloadStatus.valueOfOrUnknown(autoloadInternal.status);

        // An inactive autoload can only be changed by reactivating it.
        if (currentAutoloadStatus == AutoloadStatus.INACTIVE &&
                autoloadStatus != AutoloadStatus.ACTIVE) {
            // For example, a current status of INACTIVE with a requested INACTIVE gives code 114,
            // while a requested ACTIVE goes on to validation.
            return createErrorResult(114);
        }

        final JobResult<AutoloadConfig> autoloadConfigResult =
                autoloadConfigRepository.getAutoloadConfig();

        // A failure to load the config becomes code 900 with that failure as the cause. A
        // successful result with no config becomes code 196 below.
        if (autoloadConfigResult.hasError()) {
            return createErrorResultWithCause(
                    900,
                    autoloadConfigResult.getError());
        }

        final AutoloadConfig config = autoloadConfigResult.getValue();

        if (config == null) {
            return createErrorResult(196);
        }

        // The amounts are checked against the brand's autoload config before any request is sent.
        // A non-null result means the amounts are rejected.
        final Error validationError = validateTopUpJob.validateAutoloadAmounts(
                config,
                autoloadInterval,
                autoloadThreshold);

        if (validationError != null) {
            return handleDomainError(validationError);
        }

        // For example, an interval of 2000 and a threshold of 500 on a "USD" autoload are sent as
        // Money(2000, "USD") and Money(500, "USD").
        final Money interval = new Money(autoloadInterval, currencyCode);
        final Money threshold = new Money(autoloadThreshold, currencyCode);
        // The enum constant's name is sent as the status string, so requesting ACTIVE sends
        // "ACTIVE".
        final String autoloadStatusValue = autoloadStatus.name();

        final AutoloadUpdateRequestBody requestBody =
                new AutoloadUpdateRequestBody(autoloadStatusValue, interval, threshold);

        final JobResult<AutoloadInternal> updateAutoloadResult =
                autoloadsHttpJobs.updateAutoload(accountId, autoloadId, requestBody);

        if (updateAutoloadResult.hasError()) {
            return handleNetworkError(updateAutoloadResult.getError());
        }

        final AutoloadInternal updatedAutoloadInternal = updateAutoloadResult.getValue();
        // The server's returned record, not the request body, is stored in the repository under
        // the account id before it is converted.
        autoloadsResponseRepository.cacheAutoload(updatedAutoloadInternal, accountId);
        final Autoload updatedAutoload = autoloadFactory.createAutoload(updatedAutoloadInternal);

        // On success the error is null, and the value reflects what the server returned.
        return new JobResult<>(updatedAutoload, null);
    }

}
