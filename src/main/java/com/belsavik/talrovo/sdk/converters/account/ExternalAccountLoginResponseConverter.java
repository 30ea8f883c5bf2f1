/*
 * Converts ExternalAccountLoginResponse to and from JSON using the snake_case keys of an OAuth2
 * token answer. expires_in is a long; access_token, refresh_token, user_id and token_type are
 * strings. Reading passes them to the constructor in that order. Writing puts each named field
 * back under its key, so both sides share one key set.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.authentication.ExternalAccountLoginResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the token-exchange answer of an external login (OAuth2 keys). */
public class ExternalAccountLoginResponseConverter extends BaseConverter<ExternalAccountLoginResponse> {

    /**
     * The helper for every key, set once.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public ExternalAccountLoginResponseConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(ExternalAccountLoginResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public ExternalAccountLoginResponse fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // Example: {"expires_in":3600,"access_token":"a","token_type":"t"} gives expiresIn 3600,
        // accessToken a and tokenType t. refreshToken and userId come from getStringOrNull on keys
        // that are absent.
        return new ExternalAccountLoginResponse(
                jsonConverterUtils.getLongOrNull(json, "expires_in"),
                jsonConverterUtils.getStringOrNull(json, "access_token"),
                jsonConverterUtils.getStringOrNull(json, "refresh_token"),
                jsonConverterUtils.getStringOrNull(json, "user_id"),
                jsonConverterUtils.getStringOrNull(json, "token_type"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final ExternalAccountLoginResponse source) throws JSONException {
        // Each field maps to the same key it was read from; expiresIn goes through putLong to
        // match getLongOrNull.
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putLong(json, "expires_in", source.expiresIn);
        jsonConverterUtils.putString(json, "access_token", source.accessToken);
        jsonConverterUtils.putString(json, "refresh_token", source.refreshToken);
        jsonConverterUtils.putString(json, "user_id", source.userId);
        jsonConverterUtils.putString(json, "token_type", source.tokenType);
        return json;
    }
}
