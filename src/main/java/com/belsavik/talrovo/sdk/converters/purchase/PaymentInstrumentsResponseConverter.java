/*
 * Converts a PaymentInstrumentsResponse, which wraps a list of PaymentOption entries under the key
 * "items", to and from JSON. The list is read with getListOrNull and the element class, and
 * written back with putList. Converting each element is left to the shared helper.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentInstrumentsResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOption;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentInstrumentsResponseConverter extends BaseConverter<PaymentInstrumentsResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaymentInstrumentsResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PaymentInstrumentsResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PaymentInstrumentsResponse fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // The list reaches the model exactly as the helper returns it. No copy and no empty-list
        // default is applied here.
        return new PaymentInstrumentsResponse(
                converterUtils.getListOrNull(jsonObject, "items", PaymentOption.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaymentInstrumentsResponse object)
            throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Same "items" key as the read above; the helper encodes each PaymentOption.
        converterUtils.putList(jsonObject, "items", object.getItems());
        return jsonObject;
    }

}
