/*
 * Converts PaymentCardInfo to and from a JSONObject with the string keys maskedPan and
 * paymentCardType. It uses the constructor for reading and the getters for writing.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.ticket.PaymentCardInfo;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCardInfoConverter extends BaseConverter<PaymentCardInfo> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public PaymentCardInfoConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(PaymentCardInfo.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public PaymentCardInfo fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The constructor order is maskedPan, then paymentCardType, and a missing key arrives as
        // null. Values pass through as stored; no masking or reformatting is done in this
        // converter.
        return new PaymentCardInfo(
            jsonConverterUtils.getStringOrNull(jsonObject, "maskedPan"),
            jsonConverterUtils.getStringOrNull(jsonObject, "paymentCardType"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentCardInfo object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "maskedPan", object.getMaskedPan());
        jsonConverterUtils.putString(jsonObject, "paymentCardType", object.getPaymentCardType());
        return jsonObject;
    }

}
