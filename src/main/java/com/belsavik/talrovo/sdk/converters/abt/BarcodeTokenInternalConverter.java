/*
 * Turns a BarcodeTokenInternal into a JSONObject and back through JsonConverterUtils. Both
 * directions use the same four keys: tokenId, travelEligibility and label as strings, and version
 * as a long. A token written by toJsonObject is therefore read by fromJsonObject under the same
 * names.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.BarcodeTokenInternal;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts the stored barcode token. The same keys are used in both directions.
 */
public class BarcodeTokenInternalConverter extends BaseConverter<BarcodeTokenInternal> {

    /**
     * The shared helper for every key read and write, set once in the constructor.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public BarcodeTokenInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(BarcodeTokenInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public BarcodeTokenInternal fromJsonObject(@Nonnull final JSONObject object)
            throws JSONException {
        // Arguments follow the order tokenId, travelEligibility, label, version. Swapping two of
        // the string keys would still compile but would put values into the wrong fields.
        return new BarcodeTokenInternal(
                converterUtils.getStringOrNull(object, "tokenId"),
                converterUtils.getStringOrNull(object, "travelEligibility"),
                converterUtils.getStringOrNull(object, "label"),
                converterUtils.getLongOrNull(object, "version"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final BarcodeTokenInternal barcodeToken)
            throws JSONException {
        // Starts from an empty object, so the result holds at most the four keys put below.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "tokenId", barcodeToken.tokenId);
        converterUtils.putString(jsonObject, "travelEligibility", barcodeToken.travelEligibility);
        converterUtils.putString(jsonObject, "label", barcodeToken.label);
        // version goes through putLong, matching the getLongOrNull read above.
        converterUtils.putLong(jsonObject, "version", barcodeToken.version);
        return jsonObject;
    }
}
