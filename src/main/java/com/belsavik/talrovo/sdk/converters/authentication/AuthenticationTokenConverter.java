/*
 * Maps the stored authentication token to and from a JSON object with two keys, token and expiry.
 * Both are read through the required getters of JsonConverterUtils and written from the model's
 * getters, so a stored token keeps the same key names on a round trip.
 */
package com.belsavik.talrovo.sdk.converters.authentication;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for the stored {@link AuthenticationToken}.
 */
public class AuthenticationTokenConverter extends BaseConverter<AuthenticationToken> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AuthenticationTokenConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(AuthenticationToken.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public AuthenticationToken fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Both values use required getters, getRequiredString and getRequiredLong, so neither key
        // is read as optional when a stored token is loaded.
        return new AuthenticationToken(
                converterUtils.getRequiredString(jsonObject, "token"),
                converterUtils.getRequiredLong(jsonObject, "expiry")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AuthenticationToken token) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "token", token.getToken());
        // expiry is written with putLong, matching the getRequiredLong read, so the value stays a
        // long in both directions.
        converterUtils.putLong(jsonObject, "expiry", token.getExpiry());
        return jsonObject;
    }
}
