/*
 * Converts UpdateTokenLabelRequest to and from a JSONObject whose single key is "label", using the
 * shared JsonConverterUtils in both directions.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.UpdateTokenLabelRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTokenLabelRequestConverter extends BaseConverter<UpdateTokenLabelRequest> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public UpdateTokenLabelRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(UpdateTokenLabelRequest.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public UpdateTokenLabelRequest fromJsonObject(@Nonnull final JSONObject object)
            throws JSONException {
        // A missing "label" key reaches the request as whatever getStringOrNull returns for it,
        // possibly null.
        return new UpdateTokenLabelRequest(converterUtils.getStringOrNull(object, "label"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final UpdateTokenLabelRequest updateTokenLabelRequest)
            throws JSONException {
        // Builds a new JSONObject on each call that holds only the label field.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "label", updateTokenLabelRequest.label);
        return jsonObject;
    }
}
