/*
 * Supplies the converter list for the OAuth2 token answer. Each createConverters call builds a
 * list holding a single anonymous converter for OAuth2TokenResponse. That converter reads and
 * writes only the id_token key, through the JsonConverterUtils given at construction.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.OAuth2TokenResponse;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** The converter of the OAuth2 token endpoint's answer. */
public class OAuth2TokenConvertersProvider {

    /**
     * Captured by the anonymous converter, so every converter this provider makes shares this one
     * helper.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public OAuth2TokenConvertersProvider(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        // A new ArrayList on each call, so one caller adding to its list does not affect another
        // caller's list.
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new BaseConverter<OAuth2TokenResponse>(OAuth2TokenResponse.class) {
            @Nonnull
            @Override
            public OAuth2TokenResponse fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
                // Only id_token is read; any other keys in the answer are ignored here.
                return new OAuth2TokenResponse(jsonConverterUtils.getStringOrNull(json, "id_token"));
            }

            @Nonnull
            @Override
            public JSONObject toJsonObject(@Nonnull final OAuth2TokenResponse source) throws JSONException {
                final JSONObject json = new JSONObject();
                // Writes back the single key read above.
                jsonConverterUtils.putString(json, "id_token", source.idToken);
                return json;
            }
        });
        return converters;
    }
}
