/*
 * Converts an InfoForLogging entry, a tagged message with an index, a timestamp and a nested
 * environment, to and from JSON using the same keys on both sides. All five fields go through
 * Required getters, and environmentDetails is read and written as a nested EnvironmentDetails
 * object.
 */
package com.belsavik.talrovo.sdk.converters.info_logging;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.common.EnvironmentDetails;
import com.belsavik.talrovo.sdk.internal.models.info_logging.InfoForLogging;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link InfoForLogging}.
 */
public class InfoForLoggingConverter extends BaseConverter<InfoForLogging> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public InfoForLoggingConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(InfoForLogging.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public InfoForLogging fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The arguments are positional: index, tag and message are all String, so reordering them
        // would compile and swap their values. The timestamp is a long, matching putLong below.
        return new InfoForLogging(
                converterUtils.getRequiredString(jsonObject, "index"),
                converterUtils.getRequiredString(jsonObject, "tag"),
                converterUtils.getRequiredString(jsonObject, "message"),
                converterUtils.getRequiredLong(jsonObject, "timestamp"),
                converterUtils.getRequiredObject(jsonObject, "environmentDetails", EnvironmentDetails.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final InfoForLogging data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "index", data.getIndex());
        converterUtils.putString(jsonObject, "tag", data.getTag());
        converterUtils.putString(jsonObject, "message", data.getMessage());
        converterUtils.putLong(jsonObject, "timestamp", data.getTimestamp());
        // putObject pairs with getRequiredObject above, so the nested environment is written under
        // one key rather than flattened into this object.
        converterUtils.putObject(jsonObject, "environmentDetails", data.getEnvironmentDetails());
        return jsonObject;
    }
}
