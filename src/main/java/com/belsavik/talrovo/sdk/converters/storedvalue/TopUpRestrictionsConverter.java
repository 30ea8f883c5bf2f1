/*
 * Converts TopUpRestrictions, a pair of long bounds stored under min and max, to and from JSON.
 * RestrictionsConverter uses lowerLimit and upperLimit plus a currencyCode, while this type uses
 * its own key names and has no currency. The two converters therefore cannot read each other's
 * JSON.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpRestrictions;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link TopUpRestrictions}.
 */
public class TopUpRestrictionsConverter extends BaseConverter<TopUpRestrictions> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TopUpRestrictionsConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TopUpRestrictions.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TopUpRestrictions fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The bounds are passed through exactly as read. Nothing checks here that min is no
        // greater than max.
        return new TopUpRestrictions(
            converterUtils.getLongOrNull(jsonObject, "min"),
            converterUtils.getLongOrNull(jsonObject, "max")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TopUpRestrictions restriction) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The keys match the reads in fromJsonObject, so a written object parses back to the same
        // two bounds.
        converterUtils.putLong(jsonObject, "min", restriction.min);
        converterUtils.putLong(jsonObject, "max", restriction.max);
        return jsonObject;
    }
}
