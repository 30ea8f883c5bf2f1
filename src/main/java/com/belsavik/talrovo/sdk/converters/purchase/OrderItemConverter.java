/*
 * Converts an OrderItem to and from JSON. It holds a product reference, a journey id, a quantity,
 * and origin and destination ids. The two strings are read with getStringOrNull and the three
 * integers with getInteger. toJsonObject writes the same five keys with the matching put helpers.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.purchase.OrderItem;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderItemConverter extends BaseConverter<OrderItem> {

    @Nonnull
    final private JsonConverterUtils converterUtils;

    public OrderItemConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(OrderItem.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public OrderItem fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The integers go through getInteger, not an OrNull variant, so that helper decides what
        // happens when quantity, originId or destinationId is missing. Keep the order quantity,
        // originId, destinationId, since all three share a type.
        return new OrderItem(
                converterUtils.getStringOrNull(jsonObject, "productRef"),
                converterUtils.getStringOrNull(jsonObject, "journeyId"),
                converterUtils.getInteger(jsonObject, "quantity"),
                converterUtils.getInteger(jsonObject, "originId"),
                converterUtils.getInteger(jsonObject, "destinationId")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final OrderItem orderItem) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "productRef", orderItem.getProductRef());
        converterUtils.putString(jsonObject, "journeyId", orderItem.getJourneyId());
        // Each integer is written with putInteger to pair with getInteger on the way in.
        converterUtils.putInteger(jsonObject, "quantity", orderItem.getQuantity());
        converterUtils.putInteger(jsonObject, "originId", orderItem.getOriginId());
        converterUtils.putInteger(jsonObject, "destinationId", orderItem.getDestinationId());
        return jsonObject;
    }

}
