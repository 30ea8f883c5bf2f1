/*
 * Refreshes the locally stored barcode token for the logged-in account. updateBarcodeToken checks
 * the account-based ticketing entitlement and the login status. It then sends the stored token's
 * version, if there is one, through ETAHttpJobs and deletes, keeps or replaces the stored token
 * depending on the response status. Failures are returned as JobResults holding an
 * AccountBasedTicketingError with a code and the shared error-page message; success carries no
 * value.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.BarcodeTokenInternal;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.eta.ETAHttpJobs;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UpdateBarcodeTokenUseCase {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;

    @Nonnull
    private final ETAHttpJobs etaHttpJobs;

    @Nonnull
    private final BarcodeTokenStorage barcodeTokenStorage;

    @Nonnull
    private final ApiEntitlements apiEntitlements;

    public UpdateBarcodeTokenUseCase(@Nonnull final GetLoginStatusUseCase loginStatusUseCase,
                                     @Nonnull final ETAHttpJobs etaHttpJobs,
                                     @Nonnull final BarcodeTokenStorage barcodeTokenStorage,
                                     @Nonnull final ApiEntitlements apiEntitlements) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.etaHttpJobs = etaHttpJobs;
        this.barcodeTokenStorage = barcodeTokenStorage;
        this.apiEntitlements = apiEntitlements;
    }

    @Nonnull
    private JobResult<Void> failWithCode(@Nonnull final Integer code) {
        return failWithCodeAndCause(code, null);
    }

    @Nonnull
    private JobResult<Void> failWithCodeAndCause(@Nonnull final Integer code,
                                                @Nullable final com.belsavik.talrovo.sdk.error.Error cause) {
        final AccountBasedTicketingError error = new AccountBasedTicketingError(
                code,
                "See the 'Handling Errors from the SDK' page (https://docs.example/sdk-errors) for information about this error.",
                cause);
        return new JobResult<>(null, error);
    }

    /**
     * Transport failures and unexpected statuses share the fixed code 200, with the underlying
     * error kept as the cause.
     */
    @Nonnull
    private JobResult<Void> failWithHttpError(@Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        return failWithCodeAndCause(
                200,
                cause);
    }

    /**
     * Login lookup and storage failures share the fixed code 900.
     */
    @Nonnull
    private JobResult<Void> failWithInternalError(@Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        return failWithCodeAndCause(
                900,
                cause);
    }

    @Nonnull
    public JobResult<Void> updateBarcodeToken() {

        // The entitlement is checked first, so an unentitled app fails without touching login
        // state or the network.
        if (!apiEntitlements.hasAccountBasedTicketing()) {
            return failWithCode(AccountBasedTicketingError.CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED);
        }

        JobResult<LoginStatus> loginStatusJobResult = loginStatusUseCase.getLoginStatus();

        if (loginStatusJobResult.hasError()) {
            return failWithInternalError(loginStatusJobResult.getError());
        }

        LoginStatus loginStatus = loginStatusJobResult.getValue();

        if (!loginStatus.isLoggedIn()) {
            return failWithCode(AccountBasedTicketingError.CODE_USER_NOT_LOGGED_IN);
        }

        // Only the value of the read is used here; when it is null, no version is sent.
        final BarcodeTokenInternal barcodeToken = barcodeTokenStorage.read().getValue();

        Long tokenVersion = null;

        if (barcodeToken != null) {
            tokenVersion = barcodeToken.version;
        }

        // The stored version, or null when there is none, goes out with the request; the status
        // handling below treats 304 as leaving the stored token unchanged.
        final JobResult<HttpResponse> response = etaHttpJobs.getBarcode(
                loginStatus.getUserAccount().getAccountId(), tokenVersion);

        if (response.hasError()) {
            return failWithHttpError(response.getError());
        }

        final int statusCode = response.getValue().statusCode;
        final String responseString = new String(response.getValue().body, StandardCharsets.UTF_8);

        // On 204 the stored token is deleted, so storage ends up empty; if the delete fails, that
        // becomes an internal error.
        if (statusCode == 204) {

            final JobResult<Void> deleteStoredBarcodeResult = barcodeTokenStorage.delete();

            if (deleteStoredBarcodeResult.hasError()) {
                return failWithInternalError(deleteStoredBarcodeResult.getError());
            }

            return new JobResult<>(null, null);

        } else if (statusCode == 304) {

            // On 304 storage is left as it is.
            return new JobResult<>(null, null);

        } else if (statusCode != 200) {
            // Any other status except 200 is wrapped with its status and body; for example, 500
            // with body text becomes HttpError(500, text) under code 200.
            return failWithHttpError(new HttpError(statusCode, responseString));
        }

        // A 200 with an empty body is rejected before saving, so an empty string never replaces
        // the stored token.
        if (StringUtils.isEmpty(responseString)) {
            return failWithCode(AccountBasedTicketingError.CODE_EMPTY_RESPONSE_FROM_NETWORK);
        }

        // The raw response text is handed to storage unparsed; if the save fails, that becomes an
        // internal error.
        JobResult<Void> saveResult = barcodeTokenStorage.save(responseString);

        if (saveResult.hasError()) {
            return failWithInternalError(saveResult.getError());
        }

        return new JobResult<>(null, null);
    }
}
