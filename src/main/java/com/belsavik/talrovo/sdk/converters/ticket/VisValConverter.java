/*
 * Converts a visual validation record, an integer list seed plus an integer start date, between
 * JSON and the VisVal model, with JsonConverterUtils doing the typed reads and writes.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.VisVal;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A visual validation seed and the day it starts from.
 */
public class VisValConverter extends BaseConverter<VisVal> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public VisValConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(VisVal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public VisVal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final VisVal visVal = new VisVal();
        // Neither field goes through a required getter here. Integer.class tells the list getter
        // how to read each seed entry.
        visVal.seed = jsonConverterUtils.getListOrNull(jsonObject, "seed", Integer.class);
        visVal.startDate = jsonConverterUtils.getInteger(jsonObject, "startDate");
        return visVal;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final VisVal object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writes exactly the two keys fromJsonObject reads, so the pair stays symmetric.
        jsonConverterUtils.putList(jsonObject, "seed", object.seed);
        jsonConverterUtils.putInteger(jsonObject, "startDate", object.startDate);
        return jsonObject;
    }

}
