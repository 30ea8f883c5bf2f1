/*
 * Converts the response that wraps an autoload configuration under a single "primary" key, reading
 * and writing the nested AutoloadConfig through the shared JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfig;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfigResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoloadConfigResponseConverter extends BaseConverter<AutoloadConfigResponse> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AutoloadConfigResponseConverter(
            @Nonnull final JsonConverterUtils converterUtils
    ) {
        super(AutoloadConfigResponse.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AutoloadConfigResponse fromJsonObject(@Nonnull JSONObject jsonObject)
            throws JSONException {
        // Only the primary key is read. The class argument tells the helper to build an
        // AutoloadConfig, whose own keys are thresholds, limits and the two increment lists.
        return new AutoloadConfigResponse(
                converterUtils.getObjectOrNull(jsonObject, "primary", AutoloadConfig.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull AutoloadConfigResponse autoloadConfigResponse)
            throws JSONException {
        final JSONObject json = new JSONObject();
        // The public primary field is written back under the same key.
        converterUtils.putObject(json, "primary", autoloadConfigResponse.primary);
        return json;
    }
}
