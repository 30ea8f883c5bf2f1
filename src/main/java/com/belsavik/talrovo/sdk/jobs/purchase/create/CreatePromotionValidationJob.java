/*
 * Builds a promotion validation request from an order, sends it through PromotionHttpJobs and
 * parses the JSON reply into a PromotionValidationResponse. createPromotionValidation maps each
 * selected product to an item and converts the origin and destination stations with toStop. It
 * then wraps them with the codes, request reference, account id, selection keys and release keys.
 * A failed request returns its error; a JSON parse failure becomes a JsonError.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.create;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationOrder;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationOrderItem;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.Stop;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.purchase.PromotionHttpJobs;
import com.belsavik.talrovo.sdk.models.brand_data.Station;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

/**
 * Asks the promotion service to validate promotion codes against an order's selected products
 * for an account. Errors of the request come back unwrapped.
 */
public class CreatePromotionValidationJob {

    @Nonnull
    private final PromotionHttpJobs promotionHttpJobs;
    @Nonnull
    private final JsonConverter jsonConverter;

    public CreatePromotionValidationJob(@Nonnull final PromotionHttpJobs promotionHttpJobs,
                                        @Nonnull final JsonConverter jsonConverter) {
        this.promotionHttpJobs = promotionHttpJobs;
        this.jsonConverter = jsonConverter;
    }

    @Nullable
    private static Stop toStop(@Nullable final Station station) {
        if (station == null) {
            return null;
        }
        return new Stop(String.valueOf(station.getStationId()), null, station.getZoneId());
    }

    /**
     * One item per selected product: its external reference and journey with the selected
     * quantity. The earlier orders' multi-leg journey ids go as the keys to release.
     */
    @Nonnull
    public JobResult<PromotionValidationResponse> createPromotionValidation(
            @Nonnull final Set<String> codes,
            @Nonnull final Order order,
            @Nonnull final String requestReference,
            @Nullable final List<String> releaseKeys,
            @Nonnull final String accountId) {
        final List<PromotionValidationOrderItem> items = new ArrayList<>();
        // Each entry maps a product id to its selected quantity, and the product is read from the
        // order's available products by that id. Every selected id must be present there, or
        // product is null and the next call throws. For example, a selection of {7: 2} gives one
        // item with product 7's reference and journey and quantity 2.
        for (final Map.Entry<Integer, Integer> selected : order.getSelectedProducts().entrySet()) {
            final Product product = order.getAvailableProducts().get(selected.getKey());
            items.add(new PromotionValidationOrderItem(
                    product.getExternalProductReference(),
                    product.getJourneyId(),
                    selected.getValue()));
        }
        final PromotionValidationRequest request = new PromotionValidationRequest(
                codes,
                requestReference,
                accountId,
                new PromotionValidationOrder(items, toStop(order.getOriginStation()),
                        toStop(order.getDestinationStation()), order.getSelectionKeys()),
                releaseKeys);

        // Only an error result stops here; the body of any returned response is parsed.
        final JobResult<HttpResponse> response = promotionHttpJobs.validatePromotion(request);
        if (response.hasError()) {
            return JobResult.fromError(response.getError());
        }
        try {
            // The body is decoded as UTF-8 before conversion. A JSONException thrown by the
            // converter becomes a JsonError with the exception's message.
            final String body = new String(response.getValue().body, StandardCharsets.UTF_8);
            return JobResult.fromValue(jsonConverter.fromNullableString(body, PromotionValidationResponse.class));
        } catch (final JSONException e) {
            return JobResult.fromError(new JsonError(e.getMessage()));
        }
    }
}
