/*
 * Registers a card, given its number and PIN, to the logged-in account with a POST to that
 * account's ebt-cards path. registerEbtCard checks login, fetches an accounts token, serialises
 * the request, and sends it with a fresh request id. It treats only HTTP 202 as success. Any other
 * status goes to toRegistrationError, which recognises three server error codes by status and body
 * and otherwise returns a plain HttpError with the status and body.
 */
package com.belsavik.talrovo.sdk.jobs.account.create;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.account.RegisterEbtCardRequest;
import com.belsavik.talrovo.sdk.internal.models.network.ApiError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class RegisterEbtCardJob {
    @Nonnull private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull private final TalrovoV4HttpJob httpJob;
    @Nonnull private final EdgeAuthenticationTokenRepository tokenRepository;
    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final PlatformUUIDGenerator uuidGenerator;

    public RegisterEbtCardJob(
        @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
        @Nonnull final TalrovoV4HttpJob httpJob,
        @Nonnull final EdgeAuthenticationTokenRepository tokenRepository,
        @Nonnull final JsonConverter jsonConverter,
        @Nonnull final PlatformUUIDGenerator uuidGenerator) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.httpJob = httpJob;
        this.tokenRepository = tokenRepository;
        this.jsonConverter = jsonConverter;
        this.uuidGenerator = uuidGenerator;
    }

    /**
     * Checks run in order and the first match wins. For example, 409 with errorCode
     * "EBT_ENTITLEMENT_ALREADY_EXISTS" fails the in-progress check and matches the third. The
     * HttpError is built up front but returned only when no check matches.
     */
    @Nonnull
    private Error toRegistrationError(int httpStatus, @Nonnull String responseBody) {
        HttpError networkError = new HttpError(httpStatus, responseBody);

        if (isEbtCardIneligible(httpStatus, responseBody)) {
            return AccountError.ebtCardIneligibleError();
        } else if (isEbtRegistrationInProgress(httpStatus, responseBody)) {
            return AccountError.ebtCardRegistrationInProgressError();
        } else if (isEbtEntitlementAlreadyExists(httpStatus, responseBody)) {
            return AccountError.ebtEntitlementAlreadyExistsError();
        }

        return networkError;
    }

    /**
     * Only a 400 status is considered. A body that does not parse as an ApiError counts as no
     * match rather than an error.
     */
    private boolean isEbtCardIneligible(int httpStatus, @Nonnull String responseBody) {
        if (httpStatus != HttpURLConnection.HTTP_BAD_REQUEST) {
            return false;
        }

        try {
            ApiError error = jsonConverter.fromString(responseBody, ApiError.class);
            return "EBT_CARD_INELIGIBLE".equals(error.errorCode);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Only 409 is considered. Each predicate parses the body again on its own, so the three checks
     * stay independent of one another.
     */
    private boolean isEbtRegistrationInProgress(int httpStatus, @Nonnull String responseBody) {
        if (httpStatus != HttpURLConnection.HTTP_CONFLICT) {
            return false;
        }

        try {
            ApiError error = jsonConverter.fromString(responseBody, ApiError.class);
            return "EBT_CARD_REGISTRATION_IN_PROGRESS".equals(error.errorCode);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Shares status 409 with the in-progress check, so the two are told apart only by errorCode.
     */
    private boolean isEbtEntitlementAlreadyExists(int httpStatus, @Nonnull String responseBody) {
        if (httpStatus != HttpURLConnection.HTTP_CONFLICT) {
            return false;
        }

        try {
            ApiError error = jsonConverter.fromString(responseBody, ApiError.class);
            return "EBT_ENTITLEMENT_ALREADY_EXISTS".equals(error.errorCode);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Returns an empty success, or an error wrapped as an account error. Card number and PIN are
     * sent only in the JSON request body, never in the path.
     */
    @Nonnull
    public JobResult<Void> registerEbtCard(@Nonnull String cardNumber, @Nonnull String cardPin) {
        JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return AccountError.errorAsFailureResult(loginStatusResult.getError());
        }

        LoginStatus loginStatus = loginStatusResult.getValue();
        // The user account is read before the login flag is checked. A request is sent only when
        // the flag is true and an account is present.
        UserAccount userAccount = loginStatus.getUserAccount();
        if (!loginStatus.isLoggedIn() || userAccount == null) {
            return AccountError.errorAsFailureResult(AccountError.notLoggedInError());
        }

        String accountId = userAccount.getAccountId();
        // The edge token repository supplies the auth token passed to the HTTP job, and a failure
        // here stops before any request is built.
        JobResult<String> tokenResult = tokenRepository.getAccountsToken();
        if (tokenResult.hasError()) {
            return AccountError.errorAsFailureResult(tokenResult.getError());
        }

        String authToken = tokenResult.getValue();

        String requestBody = null;
        try {
            RegisterEbtCardRequest request = new RegisterEbtCardRequest(cardNumber, cardPin);
            requestBody = jsonConverter.toJsonString(request);
        } catch (JSONException e) {
            return AccountError.errorAsFailureResult(
                    new JsonError("Failed to serialize 'register EBT card request' object"));
        }

        String requestId = uuidGenerator.generateUuid();

        // No extra headers are sent, and the account id is placed in the path, e.g.
        // "/accounts/42/ebt-cards".
        JobResult<HttpResponse> httpResult = httpJob.execute(
            HttpMethod.POST,
            "/accounts/" + accountId + "/ebt-cards",
            Collections.emptyMap(),
            requestBody,
            authToken,
            requestId);

        if (httpResult.hasError()) {
            return AccountError.errorAsFailureResult(httpResult.getError());
        }

        HttpResponse response = httpResult.getValue();
        // The body is decoded as UTF-8 before the status check, because the error mapping below
        // needs it as text.
        String responseBody = new String(response.body, StandardCharsets.UTF_8);

        // Only 202 Accepted counts as success. Even 200 goes through toRegistrationError and comes
        // back as an HttpError, since no code check matches it.
        if (response.statusCode != HttpURLConnection.HTTP_ACCEPTED) {
            return AccountError.errorAsFailureResult(
                toRegistrationError(response.statusCode, responseBody));
        }

        return new JobResult<>(null, null);
    }
}
