/*
 * Returns the locally stored barcode token as a public BarcodeToken, without any network call.
 * getBarcodeToken checks, in order, the Account Based Ticketing entitlement, the login state, the
 * storage read, and whether a token exists, then converts it with barcodeTokenFactory. Each
 * failure yields a null value and an AccountBasedTicketingError with the shared message. Failures
 * of the login lookup or the storage read carry their cause under code 900; the other errors have
 * no underlying error.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.internal.models.abt.BarcodeTokenInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.models.abt.BarcodeToken;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetBarcodeTokenUseCase {

    @Nonnull
    private final BarcodeTokenStorage barcodeTokenStorage;
    @Nonnull
    private final BarcodeTokenFactory barcodeTokenFactory;
    @Nonnull
    private final ApiEntitlements apiEntitlements;
    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;

    public GetBarcodeTokenUseCase(
            @Nonnull final BarcodeTokenStorage barcodeTokenStorage,
            @Nonnull final BarcodeTokenFactory barcodeTokenFactory,
            @Nonnull final ApiEntitlements apiEntitlements,
            @Nonnull final GetLoginStatusUseCase loginStatusUseCase
    ) {
        this.barcodeTokenStorage = barcodeTokenStorage;
        this.barcodeTokenFactory = barcodeTokenFactory;
        this.apiEntitlements = apiEntitlements;
        this.loginStatusUseCase = loginStatusUseCase;
    }

    @Nonnull
    private JobResult<BarcodeToken> errorResult(@Nonnull final Integer errorCode) {
        return buildErrorResult(errorCode, null);
    }

    @Nonnull
    private JobResult<BarcodeToken> buildErrorResult(
            @Nonnull final Integer errorCode,
            @Nullable final Error underlyingError
    ) {
        final AccountBasedTicketingError error = new AccountBasedTicketingError(
                errorCode,
                "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error.",
                underlyingError
        );

        return new JobResult<>(null, error);
    }

    /**
     * Executes the use case returning the following errors should they occur:
     * - {@link AccountBasedTicketingError#CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED}
     * - {@link AccountBasedTicketingError#CODE_USER_NOT_LOGGED_IN}
     * - {@link AccountBasedTicketingError#CODE_NO_BARCODE_TOKEN}
     *
     * If no errors occur the value included in the response will be present.
     *
     * @return the {@link BarcodeToken}
     */
    @Nonnull
    public JobResult<BarcodeToken> getBarcodeToken() {

        if (!apiEntitlements.hasAccountBasedTicketing()) {
            return errorResult(AccountBasedTicketingError.CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED);
        }

        // Held in a local so that the login and storage failure branches both wrap their cause
        // under the same code.
        final Integer unexpectedErrorCode = 900;

        final JobResult<LoginStatus> loginResult = loginStatusUseCase.getLoginStatus();
        if (loginResult.hasError()) {
            return buildErrorResult(unexpectedErrorCode, loginResult.getError());
        }

        // The login value is read only after the error check, when the lookup has succeeded.
        if (!loginResult.getValue().isLoggedIn()) {
            return errorResult(AccountBasedTicketingError.CODE_USER_NOT_LOGGED_IN);
        }

        // A failed read is unexpected (900), while a successful read with a null value is reported
        // separately as no token.
        final JobResult<BarcodeTokenInternal> tokenResult = barcodeTokenStorage.read();
        if (tokenResult.hasError()) {
            return buildErrorResult(unexpectedErrorCode, tokenResult.getError());
        }

        final BarcodeTokenInternal barcodeTokenInternal = tokenResult.getValue();
        // A null token means nothing has been stored, for example before enrolment, and gets
        // CODE_NO_BARCODE_TOKEN.
        if (barcodeTokenInternal == null) {
            return errorResult(AccountBasedTicketingError.CODE_NO_BARCODE_TOKEN);
        }

        // Only reached with a non-null internal token, which the factory maps to the public model.
        final BarcodeToken barcodeToken = barcodeTokenFactory.create(barcodeTokenInternal);
        return new JobResult<>(barcodeToken, null);
    }
}
