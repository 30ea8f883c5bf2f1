/*
 * Converts a promotion validation response between its model object and a JSON object, using the
 * keys "key", "codes", "orderPrice" and "items". fromJsonObject reads each key through the shared
 * converter utilities and passes the values to the PromotionValidationResponse constructor in that
 * order. toJsonObject writes the same four keys back from the model's getters. Because both
 * methods use the same key names, JSON written by one can be read by the other.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.OrderPrice;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationCode;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationItem;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationResponse;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationResponseConverter extends BaseConverter<PromotionValidationResponse> {
    /**
     * Shared helper that does every per-key read and write, including nested objects and lists of
     * other model types.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PromotionValidationResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PromotionValidationResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PromotionValidationResponse fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final String key = converterUtils.getRequiredString(jsonObject, "key");
        // Collections.emptyList() is passed to getList as the default value, so the fallback for
        // codes is an empty list rather than null.
        final List<PromotionValidationCode> codes =
            converterUtils.getList(jsonObject, "codes", PromotionValidationCode.class, Collections.emptyList());
        final OrderPrice orderPrice = converterUtils.getRequiredObject(jsonObject, "orderPrice", OrderPrice.class);
        final List<PromotionValidationItem> items =
            converterUtils.getList(jsonObject, "items", PromotionValidationItem.class, Collections.emptyList());
        return new PromotionValidationResponse(key, codes, orderPrice, items);
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PromotionValidationResponse buildable) throws JSONException {
        final JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "key", buildable.getKey());
        converterUtils.putList(obj, "codes", buildable.getCodes());
        converterUtils.putObject(obj, "orderPrice", buildable.getOrderPrice());
        converterUtils.putList(obj, "items", buildable.getItems());
        return obj;
    }
}
