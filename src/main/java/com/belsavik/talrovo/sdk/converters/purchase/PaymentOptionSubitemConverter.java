/*
 * Maps a payment option subitem to and from a JSON object with eight flat keys. All of them are
 * strings except the two integer limits. fromJsonObject and toJsonObject use the same key names,
 * so an object written by one reads back through the other. All key access goes through the
 * JsonConverterUtils passed to the constructor.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionSubitem;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts one item of a payment option: a cash biller or a web payment page. Every key is
 * optional.
 */
public class PaymentOptionSubitemConverter extends BaseConverter<PaymentOptionSubitem> {

    /**
     * Shared helper for every key read and write. It is supplied once through the constructor and
     * never reassigned.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaymentOptionSubitemConverter(@Nonnull final JsonConverterUtils converterUtils) {
        // Hands BaseConverter the model class this converter serves.
        super(PaymentOptionSubitem.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PaymentOptionSubitem fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Arguments are positional and follow the model constructor. type, label, url, sessionId,
        // billerId and upc are all Strings, so swapping two of them still compiles but fills the
        // wrong fields.
        return new PaymentOptionSubitem(
            converterUtils.getStringOrNull(jsonObject, "type"),
            converterUtils.getStringOrNull(jsonObject, "label"),
            converterUtils.getStringOrNull(jsonObject, "url"),
            converterUtils.getStringOrNull(jsonObject, "sessionId"),
            converterUtils.getInteger(jsonObject, "lowerLimit"),
            converterUtils.getInteger(jsonObject, "upperLimit"),
            converterUtils.getStringOrNull(jsonObject, "billerId"),
            converterUtils.getStringOrNull(jsonObject, "upc")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentOptionSubitem buildable) throws JSONException {
        final JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "type", buildable.getType());
        converterUtils.putString(obj, "label", buildable.getLabel());
        converterUtils.putString(obj, "url", buildable.getUrl());
        converterUtils.putString(obj, "sessionId", buildable.getSessionId());
        // lowerLimit and upperLimit go through putInteger, mirroring getInteger on the read side,
        // so the limits stay integer values in the JSON.
        converterUtils.putInteger(obj, "lowerLimit", buildable.getLowerLimit());
        converterUtils.putInteger(obj, "upperLimit", buildable.getUpperLimit());
        converterUtils.putString(obj, "billerId", buildable.getBillerId());
        converterUtils.putString(obj, "upc", buildable.getUpc());
        return obj;
    }
}
