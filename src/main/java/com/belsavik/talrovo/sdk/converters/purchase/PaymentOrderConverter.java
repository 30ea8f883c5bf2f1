/*
 * Converts a PaymentOrder, a token id and a list of PaymentPass entries, to and from JSON. Both
 * directions use the keys "tokenId" and "passes". Each pass is converted by the shared helper
 * according to its class, so PaymentPass must be a type the helper can decode and encode.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.purchase.PaymentOrder;
import com.belsavik.talrovo.sdk.models.purchase.PaymentPass;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOrderConverter extends BaseConverter<PaymentOrder> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaymentOrderConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PaymentOrder.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PaymentOrder fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Unlike in PaymentProductsConverter, this list is not wrapped with
        // CollectionUtils.toImmutableList. It reaches the model as getListOrNull returns it.
        return new PaymentOrder(
                converterUtils.getStringOrNull(jsonObject, "tokenId"),
                converterUtils.getListOrNull(jsonObject, "passes", PaymentPass.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentOrder paymentOrder) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "tokenId", paymentOrder.getTokenId());
        // putList hands each PaymentPass to the helper for encoding under "passes".
        converterUtils.putList(jsonObject, "passes", paymentOrder.getPasses());
        return jsonObject;
    }

}
