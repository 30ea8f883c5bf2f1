/*
 * Reads the logged-in user's stored-value balance. After checking the entitlement and the login
 * status, it fetches the balance for the account id through ETAHttpJobs and decodes a 200 response
 * body as JSON. It returns the primary pot's amount and currency together with the response's
 * health status. Every failure becomes a StoredValueError: entitlement and login problems carry
 * their own codes, transport errors and non-200 responses use code 200, and login lookup or JSON
 * failures use code 900.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.error.storedvalue.StoredValueError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.Pot;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.StoredValueBalanceResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.eta.ETAHttpJobs;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.storedvalue.StoredValueInfo;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

/**
 * Contains all the jobs required to get the amount of stored values for the logged in user.
 */
public class GetStoredValueInfoUseCase {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final ETAHttpJobs etaHttpJobs;
    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final ApiEntitlements apiEntitlements;

    public GetStoredValueInfoUseCase(
            @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull final ETAHttpJobs etaHttpJobs,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final ApiEntitlements apiEntitlements) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.etaHttpJobs = etaHttpJobs;
        this.jsonConverter = jsonConverter;
        this.apiEntitlements = apiEntitlements;
    }

    @Nonnull
    public JobResult<StoredValueInfo> getStoredValueInfo() {
        // Checked before the login lookup, so no account or network call is made without the
        // entitlement.
        if (!apiEntitlements.hasStoredValue()) {
            return storedValueFailure(
                    StoredValueError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
        }

        final JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            // A failed login lookup is treated as unexpected (900), not as a network error.
            return unexpectedFailure(loginStatusResult.getError());
        }
        final LoginStatus loginStatus = loginStatusResult.getValue();

        if (!loginStatus.isLoggedIn()) {
            // A user who is not logged in is rejected before any request, since the balance call
            // needs the account id.
            return storedValueFailure(StoredValueError.CODE_NO_USER_LOGGED_IN,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
        }

        final JobResult<HttpResponse> jobResult =
                etaHttpJobs.getBalance(loginStatus.getUserAccount().getAccountId());
        if (jobResult.hasError()) {
            // A transport error from the balance request is wrapped as code 200 with the original
            // error as cause.
            return networkFailure(jobResult.getError());
        }

        final HttpResponse response = jobResult.getValue();
        final int responseCode = response.statusCode;
        // The body is always decoded as UTF-8, whatever the response's headers say.
        final String responseText = new String(response.body, StandardCharsets.UTF_8);

        // Only exactly 200 counts as success. A 201 or 204, for example, goes to the else branch
        // and is returned as an HttpError with that status and the body text, wrapped as code 200.
        if (responseCode == 200) {
            try {
                final StoredValueBalanceResponse balanceResponse = jsonConverter.fromNullableString(
                        responseText, StoredValueBalanceResponse.class);

                // The returned balance is taken from pots.primary alone.
                final Pot pot = balanceResponse.pots.primary;
                final Money balance = new Money(pot.amount, pot.currencyCode);
                final StoredValueInfo storedValueInfo =
                        new StoredValueInfo(balance, balanceResponse.healthStatus);
                return new JobResult<>(storedValueInfo, null);

            } catch (JSONException e) {
                // Only JSONException is caught. Its message becomes a JsonError reported as code
                // 900.
                return unexpectedFailure(new JsonError(e.getMessage()));
            }
        } else {
            return networkFailure(new HttpError(responseCode, responseText));
        }
    }

    @Nonnull
    private JobResult<StoredValueInfo> storedValueFailure(
            @Nonnull final Integer code, @Nullable final String message) {
        // Carries the given code and message with no cause, unlike the two helpers below.
        return new JobResult<>(null, new StoredValueError(code, message));
    }

    @Nonnull
    private JobResult<StoredValueInfo> networkFailure(
            @Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
        // Keeps the underlying error as cause and differs from unexpectedFailure only in using
        // code 200 instead of 900.
        return new JobResult<>(null, new StoredValueError(
                Integer.valueOf(200), "Underlying network error.", error));
    }

    @Nonnull
    private JobResult<StoredValueInfo> unexpectedFailure(
            @Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
        return new JobResult<>(null, new StoredValueError(
                Integer.valueOf(900), "Unexpected error.", error));
    }
}
