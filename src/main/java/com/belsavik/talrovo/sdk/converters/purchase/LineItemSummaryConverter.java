/*
 * Converts a LineItemSummary, a pair of integers productId and quantity, which is the element type
 * of CalculateFeeRequest's products list.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.LineItemSummary;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class LineItemSummaryConverter extends BaseConverter<LineItemSummary> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public LineItemSummaryConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(LineItemSummary.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public LineItemSummary fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Both fields use getInteger, which takes no default, unlike the OrNull and list getters
        // used elsewhere. The order is productId then quantity, and since both are integers,
        // swapping them would compile unnoticed.
        return new LineItemSummary(
                jsonUtils.getInteger(jsonObject, "productId"),
                jsonUtils.getInteger(jsonObject, "quantity")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final LineItemSummary object) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putInteger(json, "productId", object.getProductId());
        jsonUtils.putInteger(json, "quantity", object.getQuantity());
        return json;
    }
}
