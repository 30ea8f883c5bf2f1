/*
 * Converts a barcode response, a barcode string and an expiration date, to and from a JSONObject.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.InCommBarcodeResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class InCommBarcodeResponseConverter extends BaseConverter<InCommBarcodeResponse> {
    /**
     * Named jsonConverterUtils here, unlike the converterUtils field in the other converters, but
     * it plays the same role.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public InCommBarcodeResponseConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(InCommBarcodeResponse.class);

        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public InCommBarcodeResponse fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // expirationDate is read as a Long through getLongOrNull, not with getDateOrNull as the
        // autoload timestamps are, so the model keeps the raw number.
        return new InCommBarcodeResponse(
                jsonConverterUtils.getStringOrNull(jsonObject, "barcode"),
                jsonConverterUtils.getLongOrNull(jsonObject, "expirationDate")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final InCommBarcodeResponse toConvert) throws JSONException {
        final JSONObject json = new JSONObject();

        jsonConverterUtils.putString(json, "barcode", toConvert.barcode);
        // Written back with putLong, mirroring the read.
        jsonConverterUtils.putLong(json, "expirationDate", toConvert.expirationDate);

        return json;
    }
}
