/*
 * Converts a PaymentPass, a product reference and a selection key, to and from JSON. Both values
 * are strings, read with getStringOrNull and written with putString under the keys "productRef"
 * and "selectionKey".
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.purchase.PaymentPass;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentPassConverter extends BaseConverter<PaymentPass> {

    @Nonnull
    final private JsonConverterUtils converterUtils;

    public PaymentPassConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PaymentPass.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PaymentPass fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The two strings are passed by position, so swapping them would still compile. Keep the
        // order productRef, then selectionKey.
        return new PaymentPass(
                converterUtils.getStringOrNull(jsonObject, "productRef"),
                converterUtils.getStringOrNull(jsonObject, "selectionKey")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentPass paymentPass) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // These keys mirror the ones read above. "productRef" is also the key OrderItemConverter
        // uses for its own product reference.
        converterUtils.putString(jsonObject, "productRef", paymentPass.getProductRef());
        converterUtils.putString(jsonObject, "selectionKey", paymentPass.getSelectionKey());
        return jsonObject;
    }

}
