/*
 * Maps a payment reference to and from a JSON object that holds only merchantReference. The key is
 * read with getStringOrNull and written with putString through the shared JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentReference;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a payment reference of the version 1 purchase response.
 */
public class PaymentReferenceConverter extends BaseConverter<PaymentReference> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaymentReferenceConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PaymentReference.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PaymentReference fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // toJsonObject below writes the same key name. Renaming it in one method without the other
        // stops a written reference from reading back.
        return new PaymentReference(converterUtils.getStringOrNull(jsonObject, "merchantReference"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentReference buildable) throws JSONException {
        final JSONObject obj = new JSONObject();
        // The returned object carries no key besides merchantReference.
        converterUtils.putString(obj, "merchantReference", buildable.getMerchantReference());
        return obj;
    }
}
