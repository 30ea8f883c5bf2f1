/*
 * Downloads the receipt bytes for one purchase of the current user. getPurchaseReceipt trims and
 * checks the purchase id, gets the user id and then an accounts token, issues a GET to that user's
 * purchase-receipt endpoint, and returns the body only for status 200. Other statuses become an
 * HttpError, or a purchase-receipt-not-found AccountError when a 404 body carries that code. Every
 * failure is returned through AccountError.errorAsFailureResult.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.network.ApiError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class GetPurchaseReceiptJob {

    @Nonnull
    private final GetUserIdJob getUserIdJob;
    @Nonnull
    private final TalrovoV4HttpJob talrovoV4HttpJob;
    @Nonnull
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    @Nonnull
    private final JsonConverter jsonConverter;

    public GetPurchaseReceiptJob(
        @Nonnull final GetUserIdJob getUserIdJob,
        @Nonnull final TalrovoV4HttpJob talrovoV4HttpJob,
        @Nonnull final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
        @Nonnull final JsonConverter jsonConverter
    ) {
        this.getUserIdJob = getUserIdJob;
        this.talrovoV4HttpJob = talrovoV4HttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    private Error toReceiptError(final int statusCode, @Nonnull final byte[] errorContent) {
        final String errorContentString = new String(errorContent, StandardCharsets.UTF_8);
        final Error cause = new HttpError(statusCode, errorContentString);
        if (isReceiptNotFound(statusCode, errorContentString)) {
            return AccountError.purchaseReceiptNotFoundError(cause);
        }
        return cause;
    }

    /**
     * Any status other than 404 returns false at once, and a body that fails to parse counts as
     * not a not-found case.
     */
    private boolean isReceiptNotFound(int statusCode, @Nonnull String errorContent) {
        if (statusCode != 404) {
            return false;
        }

        try {
            final ApiError apiError = jsonConverter.fromString(errorContent, ApiError.class);
            return "RECEIPT_NOT_FOUND".equals(apiError.code);
        } catch (JSONException e) {
            return false;
        }
    }

    @Nonnull
    public JobResult<byte[]> getPurchaseReceipt(@Nonnull final String purchaseId) {
        // The trimmed id is the one placed in the URL; an empty or whitespace-only id is rejected
        // before any network call.
        final String trimmedPurchaseId = purchaseId.trim();
        if (trimmedPurchaseId.isEmpty()) {
            return AccountError.errorAsFailureResult(AccountError.purchaseIdIsEmptyError());
        }

        // The user id is fetched before the token, and the first failure stops the method.
        final JobResult<String> getUserId = getUserIdJob.getUserId();
        if (getUserId.hasFailed()) {
            return AccountError.errorAsFailureResult(getUserId.getFailure());
        }

        final String userId = getUserId.getSuccess();

        final JobResult<String> getAccountsToken = edgeAuthenticationTokenRepository.getAccountsToken();
        if (getAccountsToken.hasFailed()) {
            return AccountError.errorAsFailureResult(getAccountsToken.getFailure());
        }

        final String endpoint = "/accounts/" + userId + "/purchases/" + trimmedPurchaseId + "/receipt";

        // A GET with no query parameters, authorised with the accounts token just obtained.
        final JobResult<HttpResponse> getPurchaseReceiptResult =
            talrovoV4HttpJob.execute(HttpMethod.GET, endpoint, Collections.emptyMap(), null, getAccountsToken.getSuccess(), null);

        if (getPurchaseReceiptResult.hasFailed()) {
            return AccountError.errorAsFailureResult(getPurchaseReceiptResult.getFailure());
        }

        final HttpResponse httpResponse = getPurchaseReceiptResult.getSuccess();
        final int statusCode = httpResponse.statusCode;
        final byte[] responseContent = httpResponse.body;
        // Only 200 counts as success, so even a 204 goes through toReceiptError.
        if (statusCode != 200) {
            return AccountError.errorAsFailureResult(toReceiptError(statusCode, responseContent));
        }

        // The raw response bytes are returned without decoding.
        return new JobResult<>(responseContent, null);
    }
}
