/*
 * Converts PaymentProducts to and from JSON. fromJsonObject reads origin and destination ids, a
 * list of OrderItem entries, a rider email, a long timestamp and three journey or transfer
 * identifiers, then passes them to the model by position. toJsonObject writes the same eight keys
 * back. Only the order item list is passed through CollectionUtils.toImmutableList on the way in.
 * Each item is converted by the shared helper according to OrderItem.class.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.helpers.CollectionUtils;
import com.belsavik.talrovo.sdk.models.purchase.OrderItem;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentProductsConverter extends BaseConverter<PaymentProducts> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaymentProductsConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PaymentProducts.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PaymentProducts fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Argument order matters: two integers, the item list, then a string, a long and three
        // strings. The last three share a type, so swapping any of them would still compile. The
        // list from getListOrNull is wrapped by CollectionUtils.toImmutableList before it reaches
        // the model, so the model gets whatever that helper makes of a null list.
        return new PaymentProducts(
                converterUtils.getInteger(jsonObject, "originId"),
                converterUtils.getInteger(jsonObject, "destinationId"),
                CollectionUtils.toImmutableList(
                        converterUtils.getListOrNull(jsonObject, "orderItems", OrderItem.class)
                ),
                converterUtils.getStringOrNull(jsonObject, "riderEmailAddress"),
                converterUtils.getLongOrNull(jsonObject, "effectivePurchaseDateUtc"),
                converterUtils.getStringOrNull(jsonObject, "multiLegJourneyId"),
                converterUtils.getStringOrNull(jsonObject, "previousTransferAgencyId"),
                converterUtils.getStringOrNull(jsonObject, "nextTransferAgencyId")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentProducts paymentProducts)
            throws JSONException {
        // All eight keys go onto the one object, orderItemRegularJsonObject. The order of the put
        // calls carries no meaning for a JSONObject.
        final JSONObject orderItemRegularJsonObject = new JSONObject();
        converterUtils.putInteger(orderItemRegularJsonObject, "originId", paymentProducts.getOriginId());
        converterUtils.putInteger(orderItemRegularJsonObject, "destinationId",
                paymentProducts.getDestinationId()
        );
        // putList has the helper encode each OrderItem. The immutable wrapping applied on read has
        // no counterpart here.
        converterUtils.putList(orderItemRegularJsonObject, "orderItems", paymentProducts.getOrderItems());
        converterUtils.putString(orderItemRegularJsonObject, "riderEmailAddress",
                paymentProducts.getRiderEmailAddress()
        );
        // effectivePurchaseDateUtc is a long, written with putLong to pair with getLongOrNull. The
        // key must stay exactly as spelled for a round trip to work.
        converterUtils.putLong(orderItemRegularJsonObject, "effectivePurchaseDateUtc",
                paymentProducts.getEffectivePurchaseDateUtc()
        );
        converterUtils.putString(orderItemRegularJsonObject, "multiLegJourneyId",
                paymentProducts.getMultiLegJourneyId());
        converterUtils.putString(orderItemRegularJsonObject, "previousTransferAgencyId",
                paymentProducts.getPreviousTransferAgencyId()
        );
        converterUtils.putString(orderItemRegularJsonObject, "nextTransferAgencyId",
                paymentProducts.getNextTransferAgencyId()
        );
        return orderItemRegularJsonObject;
    }

}
