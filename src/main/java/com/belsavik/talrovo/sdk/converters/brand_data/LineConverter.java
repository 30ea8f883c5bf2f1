/*
 * Maps a transit line to and from a JSON object with six keys: lineId, name, stations, colour,
 * circular and express. fromJsonObject passes the values by position to the Line constructor, and
 * toJsonObject writes the public fields back under the same keys, so the two methods must be
 * changed together.
 */
package com.belsavik.talrovo.sdk.converters.brand_data;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.brand_data.Line;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link Line}.
 */
public class LineConverter extends BaseConverter<Line> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public LineConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Line.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Line fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The stations of a line are station ids.
        return new Line(
                converterUtils.getInteger(jsonObject, "lineId"),
                converterUtils.getStringOrNull(jsonObject, "name"),
                converterUtils.getListOrNull(jsonObject, "stations", Integer.class),
                converterUtils.getStringOrNull(jsonObject, "colour"),
                converterUtils.getBoolean(jsonObject, "circular", false),
                converterUtils.getBoolean(jsonObject, "express", false)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Line data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putInteger(jsonObject, "lineId", data.lineId);
        converterUtils.putString(jsonObject, "name", data.name);
        // The stations list goes through putList, the write-side counterpart of the getListOrNull
        // read.
        converterUtils.putList(jsonObject, "stations", data.stations);
        converterUtils.putString(jsonObject, "colour", data.colour);
        converterUtils.putBoolean(jsonObject, "circular", data.circular);
        converterUtils.putBoolean(jsonObject, "express", data.express);
        return jsonObject;
    }
}
