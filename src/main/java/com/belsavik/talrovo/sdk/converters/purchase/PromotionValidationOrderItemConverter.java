/*
 * Maps a single order line for promotion validation between JSON and its model, with three
 * required fields: the product reference, the journey reference and the quantity. The same keys
 * are used on both sides, so an item with quantity 2, for example, is written as quantity 2 and
 * read back unchanged.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationOrderItem;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationOrderItemConverter extends
        BaseConverter<PromotionValidationOrderItem> {
    @Nonnull private final JsonConverterUtils converterUtils;

    public PromotionValidationOrderItemConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PromotionValidationOrderItem.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PromotionValidationOrderItem fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        final String productRef = converterUtils.getRequiredString(json, "productRef");
        final String journeyRef = converterUtils.getRequiredString(json, "journeyRef");
        // quantity is required and boxed to Integer for the model constructor.
        final Integer quantity = converterUtils.getRequiredInt(json, "quantity");
        return new PromotionValidationOrderItem(productRef, journeyRef, quantity);
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PromotionValidationOrderItem object) throws JSONException {
        final JSONObject json = new JSONObject();
        converterUtils.putString(json, "productRef", object.getProductRef());
        converterUtils.putString(json, "journeyRef", object.getJourneyRef());
        converterUtils.putInteger(json, "quantity", object.getQuantity());
        return json;
    }
}
