/*
 * Builds an AccountBarcodeGenerator from the barcode token already held in BarcodeTokenStorage,
 * without any network call. getAccountBarcodeGenerator checks the entitlement, then the login
 * state through checkLoginStatus, then reads storage, and hands the token to
 * barcodeGeneratorFactory. Each failure returns a null value with an AccountBasedTicketingError.
 * Failures of the login lookup or the storage read are wrapped under code 900 with the message
 * "Unexpected error."; the other errors carry no underlying error.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.generators.abt.AccountBarcodeGenerator;
import com.belsavik.talrovo.sdk.internal.models.abt.BarcodeTokenInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Creates an {@link AccountBarcodeGenerator} from the stored barcode token for Account Based Ticketing.
 */
public class GetAccountBarcodeGeneratorUseCase {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final BarcodeTokenStorage barcodeTokenStorage;
    @Nonnull
    private final AccountBarcodeGenerator.Factory barcodeGeneratorFactory;
    @Nonnull
    private final ApiEntitlements apiEntitlements;

    public GetAccountBarcodeGeneratorUseCase(
            @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull final BarcodeTokenStorage barcodeTokenStorage,
            @Nonnull final AccountBarcodeGenerator.Factory barcodeGeneratorFactory,
            @Nonnull final ApiEntitlements apiEntitlements
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.barcodeTokenStorage = barcodeTokenStorage;
        this.barcodeGeneratorFactory = barcodeGeneratorFactory;
        this.apiEntitlements = apiEntitlements;
    }

    @Nonnull
    private JobResult<AccountBarcodeGenerator> checkLoginStatus() {
        @Nullable final AccountBarcodeGenerator result = null;

        JobResult<LoginStatus> loginResult = loginStatusUseCase.getLoginStatus();
        if (loginResult.hasError()) {
            return unexpectedErrorResult(loginResult.getError());
        }

        LoginStatus loginStatus = loginResult.getValue();
        if (!loginStatus.isLoggedIn()) {
            return errorResult(AccountBasedTicketingError.CODE_USER_NOT_LOGGED_IN);
        }

        return new JobResult<>(result, null);
    }

    @Nonnull
    private JobResult<AccountBarcodeGenerator> errorResult(@Nonnull final Integer errorCode) {
        final AccountBasedTicketingError error = new AccountBasedTicketingError(
                errorCode,
                "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error."
        );

        return new JobResult<>(null, error);
    }

    @Nonnull
    private JobResult<AccountBarcodeGenerator> unexpectedErrorResult(@Nonnull final Error underlyingError) {
        final AccountBasedTicketingError error = new AccountBasedTicketingError(
                900,
                "Unexpected error.",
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
     * @return the {@link AccountBarcodeGenerator}
     */
    @Nonnull
    public JobResult<AccountBarcodeGenerator> getAccountBarcodeGenerator() {

        if (apiEntitlements.hasAccountBasedTicketing() == false) {
            return errorResult(AccountBasedTicketingError.CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED);
        }

        // Login errors come back already wrapped, so the result is returned as is.
        JobResult<AccountBarcodeGenerator> accountBarcodeResult = checkLoginStatus();
        if (accountBarcodeResult.hasError()) {
            return accountBarcodeResult;
        }

        // A successful read can still hold a null value when no token has been saved; this case is
        // kept apart from a read error.
        JobResult<BarcodeTokenInternal> barcodeTokenResult = barcodeTokenStorage.read();
        if (barcodeTokenResult.hasError()) {
            return unexpectedErrorResult(barcodeTokenResult.getError());
        }
        BarcodeTokenInternal barcodeToken = barcodeTokenResult.getValue();

        // A missing token gets CODE_NO_BARCODE_TOKEN instead of the generic 900 code.
        if (barcodeToken == null) {
            return errorResult(AccountBasedTicketingError.CODE_NO_BARCODE_TOKEN);
        }

        // Only reached with a non-null token, so the factory never receives null from this path.
        AccountBarcodeGenerator accountBarcodeGenerator = barcodeGeneratorFactory.create(barcodeToken);

        return new JobResult<>(accountBarcodeGenerator, null);
    }
}
