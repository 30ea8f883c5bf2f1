/*
 * Maps a new account's registration details, a password plus a nested device context object, to
 * and from JSON. The nested object is handled by a DeviceContextConverter built in the constructor
 * from the given JsonConverterUtils, while the password goes straight through org.json. fromJson
 * and toJson only forward to the two overrides.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.RegistrationDetails;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the registration details of a new account: the password and the device context. */
public class RegistrationDetailsConverter extends BaseConverter<RegistrationDetails> {

    @Nonnull
    private final DeviceContextConverter deviceContextConverter;

    public RegistrationDetailsConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(RegistrationDetails.class);
        // Only the nested converter keeps the utils. This class reads and writes the password with
        // JSONObject's own methods.
        deviceContextConverter = new DeviceContextConverter(jsonConverterUtils);
    }

    @Nonnull
    @Override
    public RegistrationDetails fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // getString and getJSONObject throw JSONException when their key is absent, so parsing
        // succeeds only when both password and deviceContext are present.
        return new RegistrationDetails(
                json.getString("password"),
                deviceContextConverter.fromJson(json.getJSONObject("deviceContext")));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RegistrationDetails source) throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("password", source.password);
        json.put("deviceContext", deviceContextConverter.toJson(source.deviceContext));
        return json;
    }

    /**
     * A public alias of fromJsonObject, with the same contract and the same JSONException.
     */
    @Nonnull
    public RegistrationDetails fromJson(@Nonnull final JSONObject json) throws JSONException {
        return fromJsonObject(json);
    }

    /**
     * A public alias of toJsonObject; changing either override changes what this returns.
     */
    @Nonnull
    public JSONObject toJson(@Nonnull final RegistrationDetails source) throws JSONException {
        return toJsonObject(source);
    }
}
