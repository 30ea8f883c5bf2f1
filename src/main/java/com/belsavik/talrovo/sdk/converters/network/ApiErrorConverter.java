/*
 * Converts a REST error body to an ApiError and back by setting its two string fields on a fresh
 * instance.
 */
package com.belsavik.talrovo.sdk.converters.network;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.network.ApiError;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Maps a REST error body: "code" and "errorCode", both optional. */
public class ApiErrorConverter extends BaseConverter<ApiError> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public ApiErrorConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(ApiError.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public ApiError fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // A new ApiError is filled in place rather than built through a constructor. code and
        // errorCode are separate keys, and neither is derived from the other.
        final ApiError error = new ApiError();
        error.code = converterUtils.getStringOrNull(jsonObject, "code");
        error.errorCode = converterUtils.getStringOrNull(jsonObject, "errorCode");
        return error;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final ApiError error) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The keys match the ones fromJsonObject reads, so an error written here can be read back
        // by this same converter.
        converterUtils.putString(jsonObject, "code", error.code);
        converterUtils.putString(jsonObject, "errorCode", error.errorCode);
        return jsonObject;
    }
}
