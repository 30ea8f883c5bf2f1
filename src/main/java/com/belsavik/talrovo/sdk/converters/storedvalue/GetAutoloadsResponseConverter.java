/*
 * Converts the response that lists autoloads under one "autoloads" array, to and from a JSONObject
 * through the shared JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.GetAutoloadsResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoloadsResponseConverter extends BaseConverter<GetAutoloadsResponse> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public GetAutoloadsResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(GetAutoloadsResponse.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public GetAutoloadsResponse fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // getListOrNull is given AutoloadInternal.class so that each array element is built as an
        // autoload record. AutoloadInternalConverter defines the keys of each element.
        return new GetAutoloadsResponse(
                converterUtils.getListOrNull(jsonObject, "autoloads", AutoloadInternal.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final GetAutoloadsResponse toConvert)
            throws JSONException {
        final JSONObject json = new JSONObject();

        // The public autoloads list is handed back to the helper under the same key the reader
        // uses.
        converterUtils.putList(json, "autoloads", toConvert.autoloads);

        return json;
    }
}
