/*
 * Fetches the payment options a user can use for a given purchase total from the
 * payment-instruments endpoint. The path is built from the endpoint template, a brand ID made from
 * basePath plus an optional suffix, and the user ID. The total is sent as the only query parameter
 * through FOrcHttpJob. The response body is parsed with JsonConverter into
 * PaymentInstrumentsResponse, and its items are returned. HTTP errors already in the purchase
 * domain pass through unchanged, other HTTP errors become purchase error 200, and parse failures
 * become a JsonError.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentInstrumentsResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOption;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.PathBuilder;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class GetPaymentOptionsJob {

    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final FOrcHttpJob httpJob;
    /**
     * Forms the brand part of every request path, optionally joined to the caller's brandId with a
     * hyphen.
     */
    @Nonnull
    private final String basePath;

    public GetPaymentOptionsJob(
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final FOrcHttpJob httpJob,
            @Nonnull final String basePath
    ) {
        this.httpJob = httpJob;
        this.basePath = basePath;
        this.jsonConverter = jsonConverter;
    }

    /**
     * For example, basePath "shop" with suffix "eu" gives "shop-eu", while a null or empty suffix
     * returns "shop" unchanged.
     */
    @Nonnull
    private String appendSuffix(@Nonnull final String basePath, @Nullable final String brandIdSuffix) {
        if (StringUtils.isNullOrEmpty(brandIdSuffix)) {
            return basePath;
        }

        return basePath + "-" + brandIdSuffix;
    }

    /**
     * The brand segment always comes from the basePath field plus the optional brandId. The path
     * argument is the endpoint template, which PathBuilder fills with the brand and user IDs.
     */
    @Nonnull
    private String buildPath(@Nonnull final String path, @Nonnull final String userId, @Nullable final String brandId) {
        return new PathBuilder(path)
                .withBrandId(appendSuffix(basePath, brandId))
                .withUserId(userId)
                .getPath();
    }

    /**
     * Errors whose domain is "purchase" are returned as they are, so an existing purchase code is
     * not nested a second time. Errors from any other domain are wrapped with code 200 and keep
     * the original as their cause.
     */
    @Nonnull
    private JobResult<List<PaymentOption>> mapError(@Nonnull final Error underlyingError) {
        if (underlyingError.getDomain().equals("purchase")) {
            return new JobResult<>(null, underlyingError);
        }

        final PurchaseError error = new PurchaseError(200,
                "Underlying network error.",
                underlyingError);

        return new JobResult<>(null, error);
    }

    @Nonnull
    public JobResult<List<PaymentOption>> getPaymentOptions(
            @Nullable final String brandId,
            @Nonnull final String userId,
            @Nonnull final Integer totalPurchaseAmount
    ) {
        final FOrcEndpoint endpoint = FOrcEndpoint.PAYMENT_INSTRUMENTS;
        final HttpMethod httpMethod = endpoint.getHttpMethod();
        final String path = buildPath(endpoint.getPath(), userId, brandId);
        // The map has exactly one key with exactly one value; for example, a total of 1500 is sent
        // under totalPurchaseAmount as the string "1500".
        final Map<String, Set<String>> queryParameters =
                Collections.singletonMap("totalPurchaseAmount",
                        Collections.singleton(String.valueOf(totalPurchaseAmount)));

        final JobResult<String> httpResult = httpJob.performRequest(httpMethod, path, queryParameters);

        if (httpResult.hasError()) {
            return mapError(httpResult.getError());
        }

        final String responseString = httpResult.getValue();
        // Only JSONException is caught here. Its message becomes a JsonError, which, unlike
        // network failures, is not turned into a purchase error.
        try {
            final PaymentInstrumentsResponse response =
                    jsonConverter.fromNullableString(responseString, PaymentInstrumentsResponse.class);

            // The items are returned just as the parsed response holds them.
            return new JobResult<>(response.getItems(), null);
        } catch (final JSONException exception) {
            final Error jsonError = new JsonError(exception.getMessage());
            return new JobResult<List<PaymentOption>>(null, jsonError);
        }
    }
}
