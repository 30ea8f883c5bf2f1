/*
 * Converts EMVTokenInfo to and from a JSONObject holding three strings: formFactor, fpanLast4 and
 * dpanLast4. AccountTokenInternalConverter reads and writes this type as a token's nested
 * "emvTokenInfo" value.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.abt.EMVTokenInfo;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class EMVTokenInfoConverter extends BaseConverter<EMVTokenInfo> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public EMVTokenInfoConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(EMVTokenInfo.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public EMVTokenInfo fromJsonObject(@Nonnull final JSONObject object) throws JSONException {
        // Values go to the constructor by position in the order formFactor, fpanLast4, dpanLast4.
        // The two last-4 strings share a type, so swapping them would compile yet mix them up.
        return new EMVTokenInfo(converterUtils.getStringOrNull(object, "formFactor"),
                converterUtils.getStringOrNull(object, "fpanLast4"),
                converterUtils.getStringOrNull(object, "dpanLast4"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final EMVTokenInfo emvTokenInfo)
            throws JSONException {
        // Reads the model through its getters rather than through public fields, and writes the
        // same three keys that fromJsonObject reads.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "formFactor", emvTokenInfo.getFormFactor());
        converterUtils.putString(jsonObject, "fpanLast4", emvTokenInfo.getFpanLast4());
        converterUtils.putString(jsonObject, "dpanLast4", emvTokenInfo.getDpanLast4());
        return jsonObject;
    }
}
