/*
 * Updates the details of a saved card for the current user on a remote endpoint, and returns only
 * success or a purchase error. The entry method checks that SDK purchase mode is on and validates
 * the new data against the existing card. It then builds a request model, converts it to JSON, and
 * passes the JSON to a helper that fetches the user id and sends the update. Transport failures
 * and non-200 replies become code 200 with the source error as cause. Other errors pass through if
 * their domain is "purchase" and otherwise become code 900.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.update;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.UpdateSavedCardRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.network.PathBuilder;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.VerifyPaymentDataJob;
import com.belsavik.talrovo.sdk.models.purchase.Card;
import com.belsavik.talrovo.sdk.models.purchase.UpdateCardData;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class UpdateSavedCardUseCase {
    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final GetUserIdJob getUserIdJob;
    @Nonnull
    private final FOrcHttpJob orcHttpJob;
    @Nonnull
    private final VerifyPaymentDataJob verifyPaymentDataJob;
    /**
     * Used as the brand id segment of the request path, not as the base of the path.
     */
    @Nonnull
    private final String basePath;
    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final UpdateSavedCardRequestFactory requestFactory;

    public UpdateSavedCardUseCase(
            @Nonnull final PurchaseModes purchaseModes,
            @Nonnull final GetUserIdJob getUserIdJob,
            @Nonnull final FOrcHttpJob orcHttpJob,
            @Nonnull final VerifyPaymentDataJob verifyPaymentDataJob,
            @Nonnull final String basePath,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final UpdateSavedCardRequestFactory requestFactory) {
        this.purchaseModes = purchaseModes;
        this.getUserIdJob = getUserIdJob;
        this.orcHttpJob = orcHttpJob;
        this.verifyPaymentDataJob = verifyPaymentDataJob;
        this.basePath = basePath;
        this.jsonConverter = jsonConverter;
        this.requestFactory = requestFactory;
    }

    @Nonnull
    private String buildPath(@Nonnull final String base, @Nonnull final String userId, @Nonnull final String tokenId) {
        return new PathBuilder(base)
                .withBrandId(basePath)
                .withTokenId(tokenId)
                .withUserId(userId)
                .getPath();
    }

    /**
     * The user id is needed for the path, so a failed lookup stops before any request is sent.
     */
    @Nonnull
    private JobResult<Void> sendUpdate(@Nonnull final String savedToken, @Nonnull final String body) {
        final JobResult<String> userIdResult = this.getUserIdJob.getUserId();
        if (userIdResult.hasError()) {
            return wrapError(userIdResult.getError());
        }
        final String userId = userIdResult.getValue();
        final FOrcEndpoint updateEndpoint = FOrcEndpoint.UPDATE_SAVED_CARD;
        final HttpMethod httpMethod = updateEndpoint.getHttpMethod();
        final String path = updateEndpoint.getPath();
        // An error here means no response came back. When a response does arrive, its status is
        // checked separately below.
        final JobResult<HttpResponse> updateResult =
                this.orcHttpJob.executeWithBody(httpMethod, buildPath(path, userId, savedToken), body);
        if (updateResult.hasError()) {
            return wrapNetworkError(updateResult.getError());
        }
        final HttpResponse response = updateResult.getValue();
        final int networkResponseCode = response.statusCode;
        // Any status other than exactly 200 counts as failure, including other 2xx codes. The body
        // is decoded as UTF-8 and used as the message. Example: a 400 reply becomes purchase error
        // 200 whose cause is an HttpError with code 400 and that text.
        if (networkResponseCode != HttpURLConnection.HTTP_OK) {
            final byte[] errorMessageBytes = response.body;
            final String errorMessage = new String(errorMessageBytes, StandardCharsets.UTF_8);
            final Error error = new HttpError(networkResponseCode, errorMessage);
            return wrapNetworkError(error);
        }
        return new JobResult<>(null, null);
    }

    /**
     * Errors of domain "purchase" pass through. Any other, such as a JsonError, becomes code 900
     * with the original as cause.
     */
    @Nonnull
    private JobResult<Void> wrapError(@Nonnull final Error ex) {
        if (ex.getDomain().equals("purchase")) {
            return new JobResult<>(null, ex);
        }

        return createErrorWithCause(
                900,
                "Unexpected error.",
                ex);
    }

    @Nonnull
    private JobResult<Void> createError(@Nonnull final Integer errorCode, @Nonnull final String errorMessage) {
        return createErrorWithCause(errorCode, errorMessage, null);
    }

    @Nonnull
    private JobResult<Void> createErrorWithCause(@Nonnull final Integer errorCode,
                                                 @Nonnull final String errorMessage,
                                                 @Nullable final Error cause) {
        final Error e = new PurchaseError(errorCode, errorMessage, cause);
        return new JobResult<>(null, e);
    }

    /**
     * Unlike the variant in RemoveSavedCardUseCase, this wraps every error in code 200 without a
     * domain check.
     */
    @Nonnull
    private JobResult<Void> wrapNetworkError(@Nonnull final Error networkError) {
        final Error e =
                new PurchaseError(200, "Underlying network error.", networkError);
        return new JobResult<>(null, e);
    }

    @Nonnull
    public JobResult<Void> updateSavedCard(@Nonnull final Card card, @Nonnull final UpdateCardData cardData) {
        // Checked first, so no card data is validated or sent when SDK purchase mode is absent.
        if (!purchaseModes.hasSdkMode()) {
            return createError(
                    PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
        }
        // Validation receives both the new data and the existing card, and a failure stops the
        // flow before any request is built.
        final JobResult<Void> validationResult = verifyPaymentDataJob.validateCardUpdate(cardData, card);
        if (validationResult.hasError()) {
            return wrapError(validationResult.getError());
        }

        try {
            final UpdateSavedCardRequest updateSavedCardRequest = requestFactory.createRequest(cardData);
            final String body = jsonConverter.toNullableJsonString(updateSavedCardRequest);
            final JobResult<Void> sendResult = sendUpdate(card.getSavedToken(), body);
            if (sendResult.hasError()) {
                // sendUpdate already returns wrapped errors. If their domain is "purchase" they
                // pass through unchanged; otherwise they gain a further 900 layer.
                return wrapError(sendResult.getError());
            }
            return new JobResult<>(null, null);
        } catch (final JSONException ex) {
            return wrapError(new JsonError(ex.getMessage()));
        }
    }
}
