/*
 * Maps a payment transaction to and from JSON as a merchantReference string plus a nested
 * pay3dsChallengeResponse object. On read, the nested value is requested from converterUtils
 * together with its class. On write, it is handed to putObject whole, so its own key layout is not
 * spelled out here.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Pay3DSChallengeResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentTransaction;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a payment transaction of the version 2 purchase response, with its optional 3DS
 * challenge.
 */
public class PaymentTransactionConverter extends BaseConverter<PaymentTransaction> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaymentTransactionConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PaymentTransaction.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PaymentTransaction fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        return new PaymentTransaction(
            converterUtils.getStringOrNull(jsonObject, "merchantReference"),
            converterUtils.getObjectOrNull(jsonObject, "pay3dsChallengeResponse", Pay3DSChallengeResponse.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentTransaction buildable) throws JSONException {
        final JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "merchantReference", buildable.getMerchantReference());
        // The challenge object is passed as the model holds it, including when the read side left
        // it null.
        converterUtils.putObject(obj, "pay3dsChallengeResponse", buildable.getPay3DSChallengeResponse());
        return obj;
    }
}
