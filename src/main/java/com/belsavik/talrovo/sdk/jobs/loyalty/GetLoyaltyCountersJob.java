/*
 * Fetches the logged-in user's loyalty counters for a set of statuses and parses them from JSON.
 * getLoyaltyCounters resolves the account id, requests the counters over HTTP, requires a 200
 * status and converts the body to LoyaltyCountersInternal. A failure at any step is thrown as
 * LoyaltyDomainException and caught in one place, where it becomes an error JobResult.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.loyalty.LoyaltyError;
import com.belsavik.talrovo.sdk.error.loyalty.LoyaltyError.LoyaltyDomainException;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCountersInternal;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.network.loyalty.LoyaltyHttpJobs;

import java.net.HttpURLConnection;
import java.util.Set;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class GetLoyaltyCountersJob {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final LoyaltyHttpJobs loyaltyHttpJobs;

    public GetLoyaltyCountersJob(
        @Nonnull GetLoginStatusUseCase loginStatusUseCase,
        @Nonnull LoyaltyHttpJobs loyaltyHttpJobs,
        @Nonnull JsonConverter jsonConverter
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.jsonConverter = jsonConverter;
        this.loyaltyHttpJobs = loyaltyHttpJobs;
    }

    @Nonnull
    public JobResult<LoyaltyCountersInternal> getLoyaltyCounters(
        @Nonnull Set<String> statuses
    ) {
        try {
            // This throws when no user is logged in, before any HTTP request is made.
            String accountId = LoyaltyCommons.getLoggedInAccountId(loginStatusUseCase);
            return new JobResult<>(parseCounters(fetchCountersBody(statuses, accountId)), null);
        } catch (LoyaltyDomainException e) {
            // notifyLoyaltyError builds the error result from the failure carried by the
            // exception.
            return LoyaltyError.notifyLoyaltyError(e.getFailure());
        }
    }

    private String fetchCountersBody(Set<String> statuses, String accountId) {
        JobResult<HttpResponse> loyaltyResult = loyaltyHttpJobs.getLoyalty(
            accountId,
            statuses
        );
        // Any status other than HTTP 200 becomes an HttpError carrying the status and the body
        // text.
        return LoyaltyCommons.readBodyWithStatus(
            loyaltyResult,
            HttpURLConnection.HTTP_OK
        );
    }

    private LoyaltyCountersInternal parseCounters(String body) {
        try {
            return jsonConverter.fromNullableString(
                body,
                LoyaltyCountersInternal.class
            );
        } catch (JSONException e) {
            // Parse failures are rethrown as the domain exception, so getLoyaltyCounters reports
            // them as a JsonError result.
            throw new LoyaltyDomainException(
                new JsonError(e.getLocalizedMessage())
            );
        }
    }
}
