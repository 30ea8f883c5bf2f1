/*
 * Associates a smart card with the logged-in account and returns the account's tokens afterwards.
 * It checks the entitlement, the card id and the login state, serialises the request, and sends it
 * through ETAHttpJobs with the account id. A 200 body is parsed into GetTokensResponse and mapped
 * by the shared list factory, and the stored barcode token is then brought in line with the new
 * list. Every failure comes back as a JobResult with a null value and an
 * AccountBasedTicketingError; conflict responses are mapped to specific codes from the server's
 * errorCode.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.AssociateSmartCardRequest;
import com.belsavik.talrovo.sdk.internal.models.abt.GetTokensResponse;
import com.belsavik.talrovo.sdk.internal.models.network.ApiError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.eta.ETAHttpJobs;
import com.belsavik.talrovo.sdk.models.abt.AccountToken;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AssociateSmartCardUseCase allows the verification code type of smart card association.
 */
public class AssociateSmartCardUseCase {

    /**
     * Supplies both the logged-in check and the account id used in the request.
     */
    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final ETAHttpJobs etaHttpJobs;
    @Nonnull
    private final JsonConverter jsonConverter;
    /**
     * Read and rewritten after a successful association so the stored barcode matches the server's
     * token list.
     */
    @Nonnull
    private final BarcodeTokenStorage barcodeTokenStorage;
    @Nonnull
    private final ApiEntitlements apiEntitlements;
    /**
     * Maps the parsed response into the returned list, marking the primary token.
     */
    @Nonnull
    private final AccountTokenListFactory tokenListFactory;

    public AssociateSmartCardUseCase(
            @Nonnull GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull ETAHttpJobs etaHttpJobs,
            @Nonnull JsonConverter jsonConverter,
            @Nonnull BarcodeTokenStorage barcodeTokenStorage,
            @Nonnull ApiEntitlements apiEntitlements,
            @Nonnull AccountTokenListFactory tokenListFactory
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.etaHttpJobs = etaHttpJobs;
        this.jsonConverter = jsonConverter;
        this.barcodeTokenStorage = barcodeTokenStorage;
        this.apiEntitlements = apiEntitlements;
        this.tokenListFactory = tokenListFactory;
    }

    /**
     * Maps a non-200 response to a result. Only HttpError.CODE_CONFLICT is decoded; any other
     * status becomes a network error whose cause is an HttpError carrying the status and body. For
     * example, a conflict whose body has errorCode "NO_TOKEN_FOR_ICN" returns
     * CODE_SMART_CARD_DOES_NOT_EXIST with that HttpError as cause.
     */
    @Nonnull
    private JobResult<List<AccountToken>> handleConflictResponse(
            int statusCode,
            @Nullable String jsonString
    ) {
        Error cause = new HttpError(statusCode, jsonString);

        if (!HttpError.CODE_CONFLICT.equals(statusCode)) {
            return networkErrorResult(cause);
        }
        try {
            // A null ApiError or an errorCode not listed below falls back to a network error. A
            // body that fails to parse returns a JsonError instead.
            ApiError apiError = jsonConverter.fromNullableString(jsonString, ApiError.class);

            if (apiError == null) {
                return networkErrorResult(cause);
            }

            switch (apiError.errorCode) {
                case "SMARTCARD_ALREADY_ASSOCIATED":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_SMART_CARD_ALREADY_ASSOCIATED,
                            cause
                    );
                // This server code returns the same SDK code as SMARTCARD_ALREADY_ASSOCIATED.
                case "TOKEN_ALREADY_ASSOCIATED":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_SMART_CARD_ALREADY_ASSOCIATED,
                            cause
                    );
                case "TOKEN_HIERARCHY_REQUIRED":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_TOKEN_HIERARCHY_REQUIRED,
                            cause
                    );
                case "SINGLE_PRIMARY_TOKEN_ALLOWED":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_SINGLE_PRIMARY_TOKEN_ALLOWED,
                            cause);
                case "VERIFICATION_CODE_NEEDED":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_VERIFICATION_CODE_NEEDED,
                            cause
                    );
                case "NO_TOKEN_FOR_ICN":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_SMART_CARD_DOES_NOT_EXIST,
                            cause
                    );
                case "SECONDARY_SMARTCARDS_NOT_ALLOWED":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_SECONDARY_TOKENS_NOT_ALLOWED,
                            cause
                    );
                case "VERIFICATION_CODE_DOESNT_MATCH":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_VERIFICATION_CODE_DOESNT_MATCH,
                            cause
                    );
                case "TOKEN_LABEL_REQUIRED":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_TOKEN_LABEL_REQUIRED,
                            cause
                    );
                case "MAX_SECONDARY_TOKENS_LIMIT":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_MAX_SECONDARY_TOKENS_LIMIT,
                            cause
                    );
                case "SMARTCARD_ASSOCIATION_FAILED":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_SMART_CARD_ASSOCIATION_FAILED,
                            cause
                    );
                case "DUPLICATE_TOKEN_LABEL":
                    return errorResultWithCause(
                            AccountBasedTicketingError.CODE_DUPLICATE_TOKEN_LABEL,
                            cause
                    );
                default:
                    return networkErrorResult(cause);
            }
        }
        catch (JSONException e) {
            return unexpectedErrorResult(new JsonError(e.getLocalizedMessage()));
        }
    }

    /**
     * Used for failures found before or without any response, so the error carries no cause.
     */
    @Nonnull
    private JobResult<List<AccountToken>> codeErrorResult(@Nonnull Integer errorCode) {
        return errorResultWithCause(errorCode, null);
    }

    /**
     * Every coded error built here shares one fixed message; only the code and the cause differ.
     */
    @Nonnull
    private JobResult<List<AccountToken>> errorResultWithCause(
            @Nonnull Integer errorCode,
            @Nullable Error cause
    ) {
        AccountBasedTicketingError error = new AccountBasedTicketingError(
                errorCode,
                "See the 'Handling Errors from the SDK' page (https://docs.example/sdk-errors) for information about this error.",
                cause
        );
        return new JobResult<>(null, error);
    }

    /**
     * Wraps transport failures and unrecognised server responses under the fixed code 200 with its
     * own message, keeping the original error as cause.
     */
    @Nonnull
    private JobResult<List<AccountToken>> networkErrorResult(@Nonnull Error cause) {
        AccountBasedTicketingError error = new AccountBasedTicketingError(
                200,
                "Underlying network error.",
                cause
        );
        return new JobResult<>(null, error);
    }

    /**
     * Used for login-status and JSON failures, always with the fixed code 900.
     */
    @Nonnull
    private JobResult<List<AccountToken>> unexpectedErrorResult(@Nonnull Error cause) {
        return errorResultWithCause(900, cause);
    }

    /**
     * Attempts to associate a smart card with the current user.
     *
     * @return the user's tokens after the association.
     */
    @Nonnull
    public JobResult<List<AccountToken>> associateSmartCard(
            @Nonnull String friendlyCardId,
            @Nullable String inventoryControlNumber,
            @Nonnull String verificationCode,
            @Nullable String tokenLabel
    ) {
        // The entitlement check comes first, so an account without it gets this error even when
        // the other arguments are empty.
        if (!apiEntitlements.hasAccountBasedTicketing()) {
            return codeErrorResult(AccountBasedTicketingError.CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED);
        }

        // An empty friendlyCardId is rejected before any login lookup or network call.
        if (StringUtils.isEmpty(friendlyCardId)) {
            return codeErrorResult(AccountBasedTicketingError.CODE_INVENTORY_CONTROL_NUMBER_IS_EMPTY);
        }

        // A failure to read login status returns that error as cause, which is a different outcome
        // from being logged out.
        final JobResult<LoginStatus> loginStatus = loginStatusUseCase.getLoginStatus();
        if (loginStatus.hasError()) {
            return unexpectedErrorResult(loginStatus.getError());
        }

        final LoginStatus status = loginStatus.getValue();
        // From here on the login status is known to be logged in, which the account id lookup
        // below relies on.
        if (!status.isLoggedIn()) {
            return codeErrorResult(AccountBasedTicketingError.CODE_USER_NOT_LOGGED_IN);
        }

        final AssociateSmartCardRequest request = new AssociateSmartCardRequest(
                friendlyCardId,
                inventoryControlNumber,
                verificationCode,
                tokenLabel
        );

        String jsonString;
        try {
            // Serialisation failures return a JsonError before any request is sent.
            jsonString = this.jsonConverter.toNullableJsonString(request);
        } catch (JSONException exception) {
            return unexpectedErrorResult(new JsonError(exception.getLocalizedMessage()));
        }

        JobResult<HttpResponse> response = this.etaHttpJobs.associateSmartCard(
                status.getUserAccount().getAccountId(),
                jsonString
        );

        // A transport-level failure never reaches status handling; its error becomes the cause of
        // a network error.
        if (response.hasError()) {
            return networkErrorResult(response.getError());
        }

        HttpResponse httpResponse = response.getValue();
        int statusCode = httpResponse.statusCode;
        // The body is decoded as UTF-8 before the status is checked, so error bodies can be parsed
        // as ApiError too.
        String responseBody = new String(httpResponse.body, StandardCharsets.UTF_8);

        // Only exactly 200 counts as success: a 201, for instance, goes to handleConflictResponse
        // and comes back as a network error because it is not the conflict code.
        if (statusCode != 200) {
            return handleConflictResponse(statusCode, responseBody);
        }

        final GetTokensResponse getTokensResponse;
        try {
            getTokensResponse = this.jsonConverter.fromNullableString(
                    responseBody,
                    GetTokensResponse.class
            );
        } catch (JSONException exception) {
            return unexpectedErrorResult(new JsonError(exception.getLocalizedMessage()));
        }

        // The list is built before the storage step so that a storage error still leaves the
        // server-side association done.
        final List<AccountToken> tokenList = tokenListFactory.createTokenList(getTokensResponse);

        // Copy the travel eligibility of the first barcode token into the stored one, or delete the stored one if there is none
        JobResult<JSONObject> jsonResult = this.barcodeTokenStorage.readJson();
        // Syncing only happens when a stored barcode token exists and is readable; a read error or
        // missing file skips it and the token list is still returned.
        if (!jsonResult.hasError() && jsonResult.getValue() != null) {
            // Picks the first token in server order whose media type is "BARCODE".
            Optional<AccountToken> primaryBarcode = tokenList.stream()
                    .filter(token -> token.getMediaType().equals("BARCODE"))
                    .findFirst();
            if (primaryBarcode.isPresent()) {
                try {
                    JSONObject barcodeTokenObject = jsonResult.getValue();
                    // Overwrites only the travelEligibility key, so the other fields of the stored
                    // JSON are kept.
                    barcodeTokenObject.put("travelEligibility", primaryBarcode.get().getTravelEligibility());
                    // save parses this string again and publishes a BarcodeTokenUpdatedEvent when
                    // the write succeeds.
                    barcodeTokenStorage.save(barcodeTokenObject.toString());
                } catch (JSONException exception) {
                    // A JSON failure here returns an error even though the server has already
                    // associated the card.
                    return unexpectedErrorResult(new JsonError(exception.getLocalizedMessage()));
                }
            } else {
                // delete publishes a BarcodeTokenUpdatedEvent with a null token when the file is
                // removed.
                barcodeTokenStorage.delete();
            }
        }

        // return new token list
        return new JobResult<>(tokenList, null);
    }
}
