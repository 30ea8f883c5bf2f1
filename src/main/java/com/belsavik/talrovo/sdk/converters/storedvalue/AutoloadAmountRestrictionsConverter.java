/*
 * Converts autoload amount limits, a minimum and a maximum held as Long values, to and from a
 * JSONObject under the keys minAmount and maxAmount.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadAmountRestrictions;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoloadAmountRestrictionsConverter extends BaseConverter<AutoloadAmountRestrictions> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AutoloadAmountRestrictionsConverter(
            @Nonnull final JsonConverterUtils converterUtils
    ) {
        super(AutoloadAmountRestrictions.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AutoloadAmountRestrictions fromJsonObject(@Nonnull JSONObject jsonObject)
            throws JSONException {
        // Read as Long values with getLongOrNull rather than as Money objects like the autoload
        // threshold and amount, so no currency travels with these limits.
        return new AutoloadAmountRestrictions(
                converterUtils.getLongOrNull(jsonObject, "minAmount"),
                converterUtils.getLongOrNull(jsonObject, "maxAmount")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull AutoloadAmountRestrictions toConvert) throws JSONException {
        final JSONObject json = new JSONObject();

        // Values are taken straight from the public fields, not through getters.
        // AutoloadConfigConverter reads its limits key as this type.
        converterUtils.putLong(json, "minAmount", toConvert.minAmount);
        converterUtils.putLong(json, "maxAmount", toConvert.maxAmount);

        return json;
    }
}
