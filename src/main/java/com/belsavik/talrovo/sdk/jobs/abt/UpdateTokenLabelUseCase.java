/*
 * Renames a token for the logged-in account. updateTokenLabel checks the account-based ticketing
 * entitlement and the login status, serializes the new label with JsonConverter and sends it
 * through ETAHttpJobs; only a 204 counts as success. Any other status goes to
 * handleConflictResponse, which turns known conflict codes in the response body into specific
 * AccountBasedTicketingError codes and everything else into a generic network error. Every outcome
 * is returned as a JobResult rather than thrown.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.abt.UpdateTokenLabelRequest;
import com.belsavik.talrovo.sdk.internal.models.network.ApiError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.eta.ETAHttpJobs;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class UpdateTokenLabelUseCase {

    @Nonnull
    private final ApiEntitlements apiEntitlements;

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;

    @Nonnull
    private final ETAHttpJobs etaHttpJobs;

    @Nonnull
    private final JsonConverter jsonConverter;

    public UpdateTokenLabelUseCase(@Nonnull final ApiEntitlements apiEntitlements,
                                   @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
                                   @Nonnull final ETAHttpJobs etaHttpJobs,
                                   @Nonnull final JsonConverter jsonConverter) {
        this.apiEntitlements = apiEntitlements;
        this.loginStatusUseCase = loginStatusUseCase;
        this.etaHttpJobs = etaHttpJobs;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Only a status equal to HttpError.CODE_CONFLICT has its body inspected. Every other status,
     * and any conflict body with an unrecognised code, falls through to the generic network error,
     * whose HttpError carries the status and body.
     */
    @Nonnull
    private JobResult<Void> handleConflictResponse(final int statusCode, @Nonnull final String responseBody) {
        final HttpError httpError = new HttpError(statusCode, responseBody);
        if (HttpError.CODE_CONFLICT.equals(statusCode)) {
            try {
                // A body that converts to null yields the generic network error. A body that fails
                // to parse yields an internal error instead, so a malformed conflict body is
                // reported differently from an unknown code.
                final ApiError apiError = jsonConverter.fromNullableString(responseBody, ApiError.class);
                if (apiError == null) {
                    return failWithHttpError(httpError);
                }
                final String apiErrorCode = apiError.code;
                // The constant is compared with equals, so a null code matches none of the cases
                // and falls through.
                if ("DUPLICATE_TOKEN_LABEL".equals(apiErrorCode)) {
                    return failWithCodeAndCause(
                            AccountBasedTicketingError.CODE_DUPLICATE_TOKEN_LABEL,
                            httpError);
                }
                // Both not-associated server codes share one SDK code; the original body stays
                // only in the HttpError cause.
                if ("TOKEN_NOT_ASSOCIATED_WITH_ANY_ACCOUNT".equals(apiErrorCode)) {
                    return failWithCodeAndCause(
                            AccountBasedTicketingError.CODE_TOKEN_NOT_ASSOCIATED_WITH_ACCOUNT,
                            httpError);
                }
                if ("TOKEN_NOT_ASSOCIATED_WITH_THE_SPECIFIED_ACCOUNT".equals(apiErrorCode)) {
                    return failWithCodeAndCause(
                            AccountBasedTicketingError.CODE_TOKEN_NOT_ASSOCIATED_WITH_ACCOUNT,
                            httpError);
                }
            } catch (final JSONException e) {
                return failWithInternalError(new JsonError(e.getLocalizedMessage()));
            }

        }
        return failWithHttpError(httpError);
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
     * Unlike the other helpers, this one uses its own message text; transport failures and
     * unmapped statuses both get the fixed code 200.
     */
    @Nonnull
    private JobResult<Void> failWithHttpError(@Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        final AccountBasedTicketingError error = new AccountBasedTicketingError(
                200,
                "Underlying network error.",
                cause);
        return new JobResult<>(null, error);
    }

    /**
     * Login lookup failures and JSON serialization or parsing failures use the fixed code 900.
     */
    @Nonnull
    private JobResult<Void> failWithInternalError(@Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        return failWithCodeAndCause(
                900,
                cause
        );
    }

    @Nonnull
    public JobResult<Void> updateTokenLabel(@Nonnull final String tokenId,
                                            @Nonnull final String tokenLabel) {

        // The entitlement is checked first, so an unentitled app fails before any login lookup.
        if (!apiEntitlements.hasAccountBasedTicketing()) {
            return failWithCode(AccountBasedTicketingError.CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED);
        }

        final JobResult<LoginStatus> loginStatusJobResult = loginStatusUseCase.getLoginStatus();

        if (loginStatusJobResult.hasError()) {
            return failWithInternalError(loginStatusJobResult.getError());
        }

        final LoginStatus loginStatus = loginStatusJobResult.getValue();

        if (!loginStatus.isLoggedIn()) {
            return failWithCode(AccountBasedTicketingError.CODE_USER_NOT_LOGGED_IN);
        }

        final String body;
        try {
            // A serialization failure stops the call before any request is sent.
            body = jsonConverter.toNullableJsonString(new UpdateTokenLabelRequest(tokenLabel));
        } catch (final JSONException e) {
            return failWithInternalError(new JsonError(e.getMessage()));
        }

        final JobResult<HttpResponse> updateTokenLabelResult =
                etaHttpJobs.updateTokenLabel(
                        loginStatus.getUserAccount().getAccountId(), tokenId, body);

        // A transport failure skips status handling and is reported directly under code 200.
        if (updateTokenLabelResult.hasError()) {
            return failWithHttpError(updateTokenLabelResult.getError());
        }

        final HttpResponse httpResponse = updateTokenLabelResult.getValue();
        final int httpStatusCode = httpResponse.statusCode;
        // The body is decoded as UTF-8 once, so the error text and the conflict parsing use the
        // same string.
        final String responseString = new String(httpResponse.body, StandardCharsets.UTF_8);

        // Only 204 counts as success; even a 200 is routed to handleConflictResponse and reported
        // as a network error.
        if (httpResponse.statusCode != 204) {
            return handleConflictResponse(httpStatusCode, responseString);
        }

        return new JobResult<>(null, null);
    }
}
