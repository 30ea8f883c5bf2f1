/*
 * Maps the order part of a promotion validation between JSON and its model: a list of order items,
 * optional origin and destination stops, and a list of selection key strings. Item lists and stops
 * are nested objects converted by class through JsonConverterUtils. The write side uses the same
 * four keys as the read side, so output parses back.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationOrder;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationOrderItem;
import com.belsavik.talrovo.sdk.internal.models.purchase.Stop;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationOrderConverter extends BaseConverter<PromotionValidationOrder> {
    @Nonnull private final JsonConverterUtils converterUtils;

    public PromotionValidationOrderConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PromotionValidationOrder.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PromotionValidationOrder fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // None of the four fields is read with a getRequired method; both lists get an empty list
        // as their default and both stops use getObjectOrNull.
        final List<PromotionValidationOrderItem> items = converterUtils.getList(json,
                "items",
                PromotionValidationOrderItem.class,
                Collections.<PromotionValidationOrderItem>emptyList());
        final Stop origin = converterUtils.getObjectOrNull(json, "origin", Stop.class);
        final Stop destination = converterUtils.getObjectOrNull(json, "destination", Stop.class);
        // Selection keys are plain strings, so String.class is passed as the element type instead
        // of a model class.
        final List<String> selectionKeys = converterUtils.getList(json,
                "selectionKeys",
                String.class, Collections.<String>emptyList());
        // Constructor order is items, origin, destination, selectionKeys, matching the read order
        // above.
        return new PromotionValidationOrder(items, origin, destination, selectionKeys);
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PromotionValidationOrder object) throws JSONException {
        final JSONObject json = new JSONObject();
        converterUtils.putList(json, "items", object.getItems());
        converterUtils.putObject(json, "origin", object.getOrigin());
        converterUtils.putObject(json, "destination", object.getDestination());
        converterUtils.putList(json, "selectionKeys", object.getSelectionKeys());
        return json;
    }
}
