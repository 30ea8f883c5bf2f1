/*
 * Fetches the current user's payment instruments from the FOrc payment-instruments endpoint and
 * turns them into saved cards. execute checks the SDK purchase mode, gets the user id, builds the
 * request path, sends it through the FOrc HTTP job and parses the JSON reply. The first failure is
 * returned as the result's error, and nothing is kept between calls.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentInstrumentsResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.network.PathBuilder;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.PaymentOptionsInternalFactory;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;
import com.belsavik.talrovo.sdk.models.purchase.Card;

import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;

/**
 * Lists the current user's saved cards: the tokenized cards among the user's payment instruments,
 * fetched through the FOrc endpoint. Needs the SDK purchase mode.
 */
public class GetSavedCardsUseCase implements UseCase<List<Card>> {

    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final GetUserIdJob getUserIdJob;
    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final FOrcHttpJob orcHttpJob;
    @Nonnull
    private final PaymentOptionsInternalFactory paymentOptionsInternalFactory;
    /**
     * Used as the brand id in the request path.
     */
    @Nonnull
    private final String basePath;

    public GetSavedCardsUseCase(
            @Nonnull final PurchaseModes purchaseModes,
            @Nonnull final GetUserIdJob getUserIdJob,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final FOrcHttpJob orcHttpJob,
            @Nonnull final PaymentOptionsInternalFactory paymentOptionsInternalFactory,
            @Nonnull final String basePath) {
        this.purchaseModes = purchaseModes;
        this.getUserIdJob = getUserIdJob;
        this.jsonConverter = jsonConverter;
        this.orcHttpJob = orcHttpJob;
        this.paymentOptionsInternalFactory = paymentOptionsInternalFactory;
        this.basePath = basePath;
    }

    /**
     * An error already in the purchase domain is passed through as it is; any other error is
     * wrapped with code 200 and kept as the cause.
     */
    @Nonnull
    private JobResult<List<Card>> wrapNetworkError(@Nonnull final Error networkError) {
        if (networkError.getDomain().equals("purchase")) {
            return new JobResult<>(null, networkError);
        }
        return new JobResult<>(null, new PurchaseError(200, "Underlying network error.", networkError));
    }

    @Nonnull
    @Override
    public JobResult<List<Card>> execute() {
        // Checked first, so without SDK mode no user lookup or request is made.
        if (!purchaseModes.hasSdkMode()) {
            return new JobResult<>(null, new PurchaseError(PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND));
        }

        final JobResult<String> userIdResult = getUserIdJob.getUserId();
        if (userIdResult.hasError()) {
            // A user id failure is wrapped with code 900, with the original error as cause.
            return new JobResult<>(null, new PurchaseError(900, "Unexpected error.", userIdResult.getError()));
        }

        final FOrcEndpoint endpoint = FOrcEndpoint.PAYMENT_INSTRUMENTS;
        // Fills the endpoint's path template with the brand id and the user id.
        final String path = new PathBuilder(endpoint.getPath())
                .withBrandId(basePath)
                .withUserId(userIdResult.getValue())
                .getPath();
        // Sent with the HTTP method the endpoint defines.
        final JobResult<String> response = orcHttpJob.executeRequest(endpoint.getHttpMethod(), path);
        if (response.hasError()) {
            return wrapNetworkError(response.getError());
        }

        // Only JSONException is caught here; any other exception from parsing or from the payment
        // options factory goes to the caller.
        try {
            final PaymentInstrumentsResponse instruments =
                    jsonConverter.fromNullableString(response.getValue(), PaymentInstrumentsResponse.class);
            // Only TOKENIZED_CARDS options give saved cards; stored value is not asked for.
            return new JobResult<>(paymentOptionsInternalFactory
                    .createPaymentOptions(instruments.getItems(), false)
                    .getSavedCards(), null);
        } catch (final JSONException exception) {
            // A malformed reply becomes a JsonError carrying the parser's message, not a
            // PurchaseError.
            return new JobResult<>(null, new JsonError(exception.getMessage()));
        }
    }
}
