/*
 * Converts autoload balance threshold limits, a minimum and a maximum balance as Long values, to
 * and from a JSONObject under minBalance and maxBalance.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadThresholdRestrictions;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoloadThresholdRestrictionsConverter
        extends BaseConverter<AutoloadThresholdRestrictions> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AutoloadThresholdRestrictionsConverter(
            @Nonnull final JsonConverterUtils converterUtils
    ) {
        super(AutoloadThresholdRestrictions.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AutoloadThresholdRestrictions fromJsonObject(@Nonnull JSONObject jsonObject)
            throws JSONException {
        // Read as Long values through getLongOrNull. AutoloadConfigConverter reads its thresholds
        // key as this type, next to the amount limits in AutoloadAmountRestrictions.
        return new AutoloadThresholdRestrictions(
                converterUtils.getLongOrNull(jsonObject, "minBalance"),
                converterUtils.getLongOrNull(jsonObject, "maxBalance")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull AutoloadThresholdRestrictions toConvert)
            throws JSONException {
        final JSONObject json = new JSONObject();

        // Written straight from the public fields under the same two keys the reader expects, so
        // both directions stay in step.
        converterUtils.putLong(json, "minBalance", toConvert.minBalance);
        converterUtils.putLong(json, "maxBalance", toConvert.maxBalance);

        return json;
    }
}
