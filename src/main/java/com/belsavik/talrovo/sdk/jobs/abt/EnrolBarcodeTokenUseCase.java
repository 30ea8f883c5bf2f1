/*
 * Enrols a barcode token for the logged-in account and returns it as a public BarcodeToken.
 * enrolBarcodeToken first checks the Account Based Ticketing entitlement and the login state, then
 * serialises the label into an EnrolBarcodeTokenRequest and posts it through
 * etaHttpJobs.createBarcode. When the server returns HTTP_OK with a non-empty body, that raw body
 * is saved to barcodeTokenStorage, then parsed and converted by barcodeTokenFactory. Each step
 * returns early on failure, so no request is sent without the entitlement and a logged-in user.
 * Every failure is a JobResult with a null value and an AccountBasedTicketingError, built by the
 * private helpers below.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.BarcodeTokenInternal;
import com.belsavik.talrovo.sdk.internal.models.abt.EnrolBarcodeTokenRequest;
import com.belsavik.talrovo.sdk.internal.models.network.ApiError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.eta.ETAHttpJobs;
import com.belsavik.talrovo.sdk.models.abt.BarcodeToken;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class EnrolBarcodeTokenUseCase {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final ETAHttpJobs etaHttpJobs;
    @Nonnull
    private final BarcodeTokenStorage barcodeTokenStorage;
    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final BarcodeTokenFactory barcodeTokenFactory;
    @Nonnull
    private final ApiEntitlements apiEntitlements;

    public EnrolBarcodeTokenUseCase(
            @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull final ETAHttpJobs etaHttpJobs,
            @Nonnull final BarcodeTokenStorage barcodeTokenStorage,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final BarcodeTokenFactory barcodeTokenFactory,
            @Nonnull final ApiEntitlements apiEntitlements
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.etaHttpJobs = etaHttpJobs;
        this.barcodeTokenStorage = barcodeTokenStorage;
        this.jsonConverter = jsonConverter;
        this.barcodeTokenFactory = barcodeTokenFactory;
        this.apiEntitlements = apiEntitlements;
    }

    @Nonnull
    private JobResult<BarcodeToken> handleHttpError(final int httpErrorCode, final String extendedErrorInfo) {
        if (HttpError.CODE_CONFLICT.equals(httpErrorCode)) {
            try {
                final ApiError apiError = jsonConverter.fromNullableString(extendedErrorInfo, ApiError.class);
                if (apiError == null) {
                    return networkErrorResult(new HttpError(httpErrorCode, extendedErrorInfo));
                }
                switch (apiError.code) {
                    case "BARCODE_ALREADY_ENROLLED":
                        return errorResult(
                                AccountBasedTicketingError.CODE_USER_ALREADY_ENROLLED_IN_BARCODE_TOKEN_SCHEME);
                    case "SECONDARY_SMARTCARDS_NOT_ALLOWED":
                        return errorResult(AccountBasedTicketingError.CODE_SECONDARY_TOKENS_NOT_ALLOWED);
                    case "NO_BARCODE_SCHEME":
                        return errorResult(AccountBasedTicketingError.CODE_NO_BARCODE_SCHEME);
                    case "TOKEN_LABEL_REQUIRED":
                        return errorResult(AccountBasedTicketingError.CODE_TOKEN_LABEL_REQUIRED);
                    case "SINGLE_PRIMARY_TOKEN_ALLOWED":
                        return errorResult(AccountBasedTicketingError.CODE_SINGLE_PRIMARY_TOKEN_ALLOWED);
                    case "MAX_SECONDARY_TOKENS_LIMIT":
                        return errorResult(AccountBasedTicketingError.CODE_MAX_SECONDARY_TOKENS_LIMIT);
                    case "DUPLICATE_TOKEN_LABEL":
                        return errorResult(AccountBasedTicketingError.CODE_DUPLICATE_TOKEN_LABEL);
                    // An unmatched server code leaves the switch and the try block and reaches the
                    // generic network error below.
                    default:
                        // continue
                }
            } catch (JSONException exception) {
                return unexpectedErrorResult(new JsonError(exception.getLocalizedMessage()));
            }

        }

        return networkErrorResult(new HttpError(httpErrorCode, extendedErrorInfo));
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
        // Every code built here gets the same pointer to the error-handling page as its message.
        final AccountBasedTicketingError error = new AccountBasedTicketingError(
                errorCode,
                "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error.",
                underlyingError
        );

        return new JobResult<>(null, error);
    }

    @Nonnull
    private JobResult<BarcodeToken> networkErrorResult(@Nonnull final Error underlyingError) {
        final AccountBasedTicketingError error = new AccountBasedTicketingError(
                200,
                "Underlying network error.",
                underlyingError
        );

        return new JobResult<>(null, error);
    }

    @Nonnull
    private JobResult<BarcodeToken> unexpectedErrorResult(@Nonnull final Error underlyingError) {
        // Code 900 is used for internal failures such as the login lookup, JSON conversion and
        // storage, with the cause kept as the underlying error.
        return buildErrorResult(900, underlyingError);
    }

    @Nonnull
    public JobResult<BarcodeToken> enrolBarcodeToken(@Nullable final String label) {

        if (apiEntitlements.hasAccountBasedTicketing() == false) {
            return errorResult(AccountBasedTicketingError.CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED);
        }

        // A failed login lookup is treated as unexpected (900), while a successful lookup showing
        // the user logged out gets the specific CODE_USER_NOT_LOGGED_IN.
        JobResult<LoginStatus> loginResult = loginStatusUseCase.getLoginStatus();
        if (loginResult.hasError()) {
            return unexpectedErrorResult(loginResult.getError());
        }

        final LoginStatus loginStatus = loginResult.getValue();
        if (!loginStatus.isLoggedIn()) {
            return errorResult(AccountBasedTicketingError.CODE_USER_NOT_LOGGED_IN);
        }

        final EnrolBarcodeTokenRequest enrolmentRequest = new EnrolBarcodeTokenRequest(label);
        final String requestBody;

        try {
            // If serialisation fails, the method returns before any network call is made.
            requestBody = jsonConverter.toNullableJsonString(enrolmentRequest);
        } catch (JSONException exception) {
            return unexpectedErrorResult(new JsonError(exception.getMessage()));
        }

        // The account id comes from the login status just checked, so the request is always made
        // for the current user.
        final JobResult<HttpResponse> httpResult = etaHttpJobs.createBarcode(
                loginStatus.getUserAccount().getAccountId(),
                requestBody
        );
        // A transport-level failure is passed on as the underlying error of a code-200 result.
        if (httpResult.hasError()) {
            return networkErrorResult(httpResult.getError());
        }

        final HttpResponse httpResponse = httpResult.getValue();
        final int httpCode = httpResponse.statusCode;
        // The body is decoded as UTF-8 before the status check, so that handleHttpError receives
        // it as text for ApiError parsing.
        final String httpResponseBody = new String(
                httpResponse.body,
                StandardCharsets.UTF_8
        );

        // Any status other than exactly HTTP_OK, including other 2xx codes, goes to
        // handleHttpError.
        if (httpCode != HttpURLConnection.HTTP_OK) {
            return handleHttpError(httpCode, httpResponseBody);
        }

        // An OK response with a null or empty body gets its own code rather than a JSON parse
        // error.
        if (StringUtils.isNullOrEmpty(httpResponseBody)) {
            return errorResult(AccountBasedTicketingError.CODE_EMPTY_RESPONSE_FROM_NETWORK);
        }

        // The raw body is saved before it is parsed, so a later JSON failure still leaves the
        // stored token in place while the caller receives an error.
        JobResult<Void> storageResult = barcodeTokenStorage.save(httpResponseBody);
        if (storageResult.hasError()) {
            return unexpectedErrorResult(storageResult.getError());
        }

        final BarcodeTokenInternal barcodeToken;
        try {
            barcodeToken = jsonConverter.fromNullableString(httpResponseBody, BarcodeTokenInternal.class);
        } catch (JSONException exception) {
            return unexpectedErrorResult(new JsonError(exception.getMessage()));
        }

        // The factory maps the internal model to the public BarcodeToken returned to callers.
        final BarcodeToken result = barcodeTokenFactory.create(barcodeToken);
        return new JobResult<>(result, null);
    }
}
