/*
 * Maps a ticket's validity window between a JSON object and a ValidityPeriod model in both
 * directions. Every field read and write goes through the shared JsonConverterUtils helper. The
 * two keys read match the two written, so a model survives a round trip unchanged.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.ValidityPeriod;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ticket's validity window, both ends as required epoch milliseconds.
 */
public class ValidityPeriodConverter extends BaseConverter<ValidityPeriod> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public ValidityPeriodConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(ValidityPeriod.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public ValidityPeriod fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The model is built empty and its fields are set one by one. This needs a no-argument
        // constructor and fields this class can reach from another package.
        final ValidityPeriod validityPeriod = new ValidityPeriod();
        validityPeriod.validityStart = jsonConverterUtils.getRequiredLong(jsonObject, "validityStart");
        validityPeriod.validityEnd = jsonConverterUtils.getRequiredLong(jsonObject, "validityEnd");
        return validityPeriod;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final ValidityPeriod object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // These keys must stay identical to those read in fromJsonObject, or a written period
        // cannot be read back.
        jsonConverterUtils.putLong(jsonObject, "validityStart", object.validityStart);
        jsonConverterUtils.putLong(jsonObject, "validityEnd", object.validityEnd);
        return jsonObject;
    }

}
