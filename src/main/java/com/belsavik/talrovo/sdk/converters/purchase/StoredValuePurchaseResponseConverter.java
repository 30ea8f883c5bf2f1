/*
 * Converts a stored value purchase response, which carries a single svaPurchaseId string, to and
 * from a JSONObject using the shared JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.StoredValuePurchaseResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class StoredValuePurchaseResponseConverter
        extends BaseConverter<StoredValuePurchaseResponse> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public StoredValuePurchaseResponseConverter(
            @Nonnull final JsonConverterUtils converterUtils
    ) {
        super(StoredValuePurchaseResponse.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public StoredValuePurchaseResponse fromJsonObject(@Nonnull final JSONObject json)
            throws JSONException {
        // The only key read is svaPurchaseId; any other keys in the response JSON are ignored.
        return new StoredValuePurchaseResponse(
                converterUtils.getStringOrNull(json, "svaPurchaseId"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final StoredValuePurchaseResponse toConvert)
            throws JSONException {
        final JSONObject json = new JSONObject();

        // Written without a null check, under the same single key that fromJsonObject reads, so
        // the two directions mirror each other.
        converterUtils.putString(json, "svaPurchaseId", toConvert.getSvaPurchaseId());

        return json;
    }
}
