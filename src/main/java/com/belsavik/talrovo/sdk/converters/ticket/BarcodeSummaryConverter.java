/*
 * Converts a BarcodeSummary to and from a three-key JSONObject (name, symbology, dynamic) through
 * the shared JsonConverterUtils helper. It uses the model's constructor when reading and its
 * getters when writing.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.ticket.BarcodeSummary;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeSummaryConverter extends BaseConverter<BarcodeSummary> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public BarcodeSummaryConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(BarcodeSummary.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public BarcodeSummary fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // name and symbology stay null when absent. dynamic is forced to a boolean: a missing or
        // null value becomes false through Boolean.TRUE.equals, and only an explicit true gives
        // true.
        return new BarcodeSummary(
            jsonConverterUtils.getStringOrNull(jsonObject, "name"),
            jsonConverterUtils.getStringOrNull(jsonObject, "symbology"),
            Boolean.TRUE.equals(jsonConverterUtils.getBooleanOrNull(jsonObject, "dynamic")));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final BarcodeSummary object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonConverterUtils.putString(jsonObject, "name", object.getName());
        jsonConverterUtils.putString(jsonObject, "symbology", object.getSymbology());
        jsonConverterUtils.putBoolean(jsonObject, "dynamic", object.isDynamic());

        return jsonObject;
    }

}
