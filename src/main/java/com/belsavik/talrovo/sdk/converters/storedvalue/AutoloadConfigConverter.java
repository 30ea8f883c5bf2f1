/*
 * Converts an autoload configuration to and from a JSONObject. The configuration holds balance
 * thresholds and amount limits as nested restriction objects, plus two lists of Long increments.
 * Nested objects and lists are built by class through the shared JsonConverterUtils, and
 * AutoloadConfigResponseConverter reads its primary key as this type.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadAmountRestrictions;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfig;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadThresholdRestrictions;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoloadConfigConverter extends BaseConverter<AutoloadConfig> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AutoloadConfigConverter(@Nonnull JsonConverterUtils converterUtils) {
        super(AutoloadConfig.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AutoloadConfig fromJsonObject(@Nonnull JSONObject jsonObject)
            throws JSONException {
        // The two increment lists are read differently. autoloadIncrements uses getListOrNull,
        // while autoloadThresholdIncrements goes through getList with Collections.emptyList() as
        // its fallback, so only the second list has an explicit empty default.
        return new AutoloadConfig(
                converterUtils.getObjectOrNull(jsonObject, "thresholds", AutoloadThresholdRestrictions.class),
                converterUtils.getObjectOrNull(jsonObject, "limits", AutoloadAmountRestrictions.class),
                converterUtils.getListOrNull(jsonObject, "autoloadIncrements", Long.class),
                converterUtils.getList(jsonObject, "autoloadThresholdIncrements", Long.class, Collections.emptyList())
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull AutoloadConfig autoloadConfig) throws JSONException {
        final JSONObject json = new JSONObject();

        // Written from the public fields, in the same key order the reader uses.
        converterUtils.putObject(json, "thresholds", autoloadConfig.thresholds);
        converterUtils.putObject(json, "limits", autoloadConfig.limits);
        converterUtils.putList(json, "autoloadIncrements", autoloadConfig.autoloadIncrements);
        converterUtils.putList(json, "autoloadThresholdIncrements", autoloadConfig.autoloadThresholdIncrements);

        return json;
    }
}
