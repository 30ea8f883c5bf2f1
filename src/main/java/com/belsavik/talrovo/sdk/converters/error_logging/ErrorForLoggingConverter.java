/*
 * Converts an ErrorForLogging record, an error entry with stack trace, domain, code, timestamp,
 * reporter, reference and the environment it came from, to and from JSON. Every field is read
 * through a Required getter. The environment is a nested object typed as EnvironmentDetails, the
 * model that EnvironmentDetailsConverter maps.
 */
package com.belsavik.talrovo.sdk.converters.error_logging;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.common.EnvironmentDetails;
import com.belsavik.talrovo.sdk.internal.models.error_logging.ErrorForLogging;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link ErrorForLogging}.
 */
public class ErrorForLoggingConverter extends BaseConverter<ErrorForLogging> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public ErrorForLoggingConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(ErrorForLogging.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public ErrorForLogging fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The arguments follow the ErrorForLogging constructor order. Five are String, so
        // reordering them would compile unnoticed. The code is read as an int and the timestamp as
        // a long; a value such as 1700000000000 exceeds the int maximum of 2147483647 and needs
        // the long getter. The environment is requested by class rather than parsed key by key
        // here.
        return new ErrorForLogging(
                converterUtils.getRequiredString(jsonObject, "index"),
                converterUtils.getRequiredString(jsonObject, "stackTrace"),
                converterUtils.getRequiredString(jsonObject, "domain"),
                converterUtils.getRequiredInt(jsonObject, "code"),
                converterUtils.getRequiredLong(jsonObject, "timestamp"),
                converterUtils.getRequiredString(jsonObject, "reporter"),
                converterUtils.getRequiredString(jsonObject, "reference"),
                converterUtils.getRequiredObject(jsonObject, "environmentDetails", EnvironmentDetails.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final ErrorForLogging data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "index", data.getIndex());
        converterUtils.putString(jsonObject, "stackTrace", data.getStackTrace());
        converterUtils.putString(jsonObject, "domain", data.getDomain());
        converterUtils.putInteger(jsonObject, "code", data.getCode());
        converterUtils.putLong(jsonObject, "timestamp", data.getTimestamp());
        converterUtils.putString(jsonObject, "reporter", data.getReporter());
        converterUtils.putString(jsonObject, "reference", data.getReference());
        // putObject writes the nested environment under one key, pairing with getRequiredObject on
        // the read side.
        converterUtils.putObject(jsonObject, "environmentDetails", data.getEnvironmentDetails());
        return jsonObject;
    }
}
