/*
 * Converts an OrderPrice, made of an initial Price and an after-promotion Price, to and from JSON.
 * Both nested prices are decoded by passing Price.class to the shared helper. They are encoded
 * with putObject under the same two keys.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.OrderPrice;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPriceConverter extends BaseConverter<OrderPrice> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public OrderPriceConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(OrderPrice.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public OrderPrice fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Both prices use getRequiredObject, unlike the OrNull reads elsewhere in this package, so
        // making either one optional means changing this call. The two arguments share a type, so
        // their order must match the constructor.
        return new OrderPrice(
                converterUtils.getRequiredObject(jsonObject, "initial", Price.class),
                converterUtils.getRequiredObject(jsonObject, "afterPromotion", Price.class)

        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final OrderPrice object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Keys here must match the ones read above, or a round trip drops that price.
        converterUtils.putObject(jsonObject, "initial", object.getInitial());
        converterUtils.putObject(jsonObject, "afterPromotion", object.getAfterPromotion());
        return jsonObject;
    }

}
