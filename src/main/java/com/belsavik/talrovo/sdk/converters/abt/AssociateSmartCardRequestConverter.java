/*
 * Converts AssociateSmartCardRequest to and from a JSONObject of four string keys:
 * inventoryControlNumber, verificationCode, hierarchy and label. Reading passes each value from
 * getStringOrNull to the constructor by position. Writing reads the request's public fields
 * directly under the same keys.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.AssociateSmartCardRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AssociateSmartCardRequestConverter extends
        BaseConverter<AssociateSmartCardRequest> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AssociateSmartCardRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(AssociateSmartCardRequest.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AssociateSmartCardRequest fromJsonObject(@Nonnull final JSONObject object)
            throws JSONException {
        // The four arguments share one type, so their order must match the constructor exactly; a
        // swap would compile and silently misplace values. A key missing from the payload reaches
        // the request as whatever getStringOrNull returns, which may be null.
        return new AssociateSmartCardRequest(
                converterUtils.getStringOrNull(object, "inventoryControlNumber"),
                converterUtils.getStringOrNull(object, "verificationCode"),
                converterUtils.getStringOrNull(object, "hierarchy"),
                converterUtils.getStringOrNull(object, "label")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AssociateSmartCardRequest associateSmartCardRequest)
            throws JSONException {
        // Builds a new JSONObject on each call and writes all four fields under the keys
        // fromJsonObject reads.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "inventoryControlNumber", associateSmartCardRequest.inventoryControlNumber);
        converterUtils.putString(jsonObject, "verificationCode", associateSmartCardRequest.verificationCode);
        converterUtils.putString(jsonObject, "hierarchy", associateSmartCardRequest.hierarchy);
        converterUtils.putString(jsonObject, "label", associateSmartCardRequest.label);
        return jsonObject;
    }

}
