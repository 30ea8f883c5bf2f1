/*
 * Maps the stations answer, which holds two arrays, stations and lines, to and from JSON. Parsing
 * of each element is left to JsonConverterUtils, which is given StationInternal and Line as the
 * element types; StationInternalConverter and LineConverter in this package convert those types.
 */
package com.belsavik.talrovo.sdk.converters.brand_data;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.brand_data.Line;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationInternal;
import com.belsavik.talrovo.sdk.internal.models.brand_data.StationsResponse;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link StationsResponse}.
 */
public class StationsResponseConverter extends BaseConverter<StationsResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public StationsResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(StationsResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public StationsResponse fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Both lists are read with getListOrNull, so an answer missing either array still yields a
        // StationsResponse. The arguments follow the StationsResponse constructor, stations before
        // lines.
        return new StationsResponse(
                converterUtils.getListOrNull(jsonObject, "stations", StationInternal.class),
                converterUtils.getListOrNull(jsonObject, "lines", Line.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final StationsResponse data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Both lists are written with putList under the same two keys that are read above, so a
        // round trip keeps the key names.
        converterUtils.putList(jsonObject, "stations", data.stations);
        converterUtils.putList(jsonObject, "lines", data.lines);
        return jsonObject;
    }
}
