/*
 * Converts a PaymentProvider, a label and a type string, to and from JSON under the keys "label"
 * and "type". Both directions go through the shared JsonConverterUtils string helpers.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentProvider;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentProviderConverter extends BaseConverter<PaymentProvider> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaymentProviderConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PaymentProvider.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PaymentProvider fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Arguments are passed by position, label first and then type. Both are strings, so a swap
        // would compile but mix up the values.
        return new PaymentProvider(
                converterUtils.getStringOrNull(jsonObject, "label"),
                converterUtils.getStringOrNull(jsonObject, "type")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentProvider object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Keys mirror the ones read above; both are written with putString.
        converterUtils.putString(jsonObject, "label", object.getLabel());
        converterUtils.putString(jsonObject, "type", object.getType());
        return jsonObject;
    }

}
