/*
 * Converts EnrolBarcodeTokenRequest to and from a JSONObject whose only key is "label". It has the
 * same shape as UpdateTokenLabelRequestConverter but is bound to its own model class through the
 * BaseConverter constructor.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.EnrolBarcodeTokenRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrolBarcodeTokenRequestConverter extends BaseConverter<EnrolBarcodeTokenRequest> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public EnrolBarcodeTokenRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(EnrolBarcodeTokenRequest.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public EnrolBarcodeTokenRequest fromJsonObject(@Nonnull final JSONObject object)
            throws JSONException {
        // An absent "label" key is read through getStringOrNull and passed on as the label, which
        // may then be null.
        return new EnrolBarcodeTokenRequest(converterUtils.getStringOrNull(object, "label"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(
            @Nonnull final EnrolBarcodeTokenRequest enrolBarcodeTokenRequest)
            throws JSONException {
        // Builds a new object per call and writes only the label field.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "label", enrolBarcodeTokenRequest.label);
        return jsonObject;
    }
}
