/*
 * Deletes a saved, tokenized card for the current user through a remote endpoint, and reports only
 * success or a purchase error. The request is refused unless SDK purchase mode is enabled.
 * Otherwise the user id is fetched, the remove endpoint's path template is filled with the ids,
 * and the request is sent with the endpoint's own HTTP method. The response string is never
 * examined: a result without an error counts as success.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.update;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.network.PathBuilder;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;

import javax.annotation.Nonnull;

public class RemoveSavedCardUseCase {
    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final GetUserIdJob getUserIdJob;
    @Nonnull
    private final FOrcHttpJob orcHttpJob;
    /**
     * Passed to the path builder as the brand id segment of each request path.
     */
    @Nonnull
    private final String cardToken;

    public RemoveSavedCardUseCase(
            @Nonnull final PurchaseModes purchaseModes,
            @Nonnull final GetUserIdJob getUserIdJob,
            @Nonnull final FOrcHttpJob orcHttpJob,
            @Nonnull final String cardToken) {
        this.purchaseModes = purchaseModes;
        this.getUserIdJob = getUserIdJob;
        this.orcHttpJob = orcHttpJob;
        this.cardToken = cardToken;
    }

    /**
     * Fills the endpoint template with the constructor string as brand id, the given token as
     * token id, and the user id.
     */
    @Nonnull
    private String buildPath(@Nonnull final String base, @Nonnull final String userId, @Nonnull final String tokenId) {
        return new PathBuilder(base)
                .withBrandId(cardToken)
                .withTokenId(tokenId)
                .withUserId(userId)
                .getPath();
    }

    @Nonnull
    private JobResult<Void> createError(@Nonnull final Integer code, @Nonnull final String message) {
        final PurchaseError e = new PurchaseError(code, message);
        return new JobResult<>(null, e);
    }

    /**
     * Errors whose domain is "purchase" pass through. Anything else becomes purchase code 200 with
     * the original as cause, so the transport detail stays reachable.
     */
    @Nonnull
    private JobResult<Void> wrapNetworkError(@Nonnull final Error networkError) {
        if (networkError.getDomain().equals("purchase")) {
            return new JobResult<>(null, networkError);
        }

        final PurchaseError e =
                new PurchaseError(200, "Underlying network error.", networkError);
        return new JobResult<>(null, e);
    }

    /**
     * Any failure of the user id lookup, whatever its domain, becomes code 900 with the original
     * as cause.
     */
    @Nonnull
    private JobResult<Void> wrapUnexpectedError(@Nonnull final Error error) {
        final PurchaseError e = new PurchaseError(900, "Unexpected error.", error);
        return new JobResult<>(null, e);
    }

    @Nonnull
    public JobResult<Void> removeSavedCard(@Nonnull final String savedToken) {
        if (!purchaseModes.hasSdkMode()) {
            return createError(
                    PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
        }

        final JobResult<String> userIdResult = getUserIdJob.getUserId();
        if (userIdResult.hasError()) {
            return wrapUnexpectedError(userIdResult.getError());
        }
        final String userId = userIdResult.getValue();
        final FOrcEndpoint removeEndpoint = FOrcEndpoint.REMOVE_TOKENIZED_CARD;
        final HttpMethod httpMethod = removeEndpoint.getHttpMethod();
        final String path = removeEndpoint.getPath();

        // Only the error flag is checked; the returned string is discarded.
        final JobResult<String> removeResult = this.orcHttpJob.executeRequest(httpMethod, buildPath(path, userId, savedToken));
        if (removeResult.hasError()) {
            return wrapNetworkError(removeResult.getError());
        }

        // Success carries neither a value nor an error, which fits the Void result type.
        return new JobResult<>(null, null);
    }

}
