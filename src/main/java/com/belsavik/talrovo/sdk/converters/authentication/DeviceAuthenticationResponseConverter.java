/*
 * Converts the broker's answer to device authentication, a JSON object with the single string key
 * authToken. The read passes the value to the DeviceAuthenticationResponse constructor, and the
 * write puts the public authToken field back under the same key.
 */
package com.belsavik.talrovo.sdk.converters.authentication;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.internal.models.authentication.DeviceAuthenticationResponse;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BrokerResponseConverter} implementation for {@link DeviceAuthenticationResponse}.
 */
public class DeviceAuthenticationResponseConverter extends BrokerResponseConverter<DeviceAuthenticationResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public DeviceAuthenticationResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, DeviceAuthenticationResponse.class);
        this.converterUtils = converterUtils;
    }

    @Override
    public DeviceAuthenticationResponse responseFromJsonObject(final JSONObject jsonObject) throws JSONException {
        // getStringOrNull is used, so this method does not reject an answer that lacks authToken.
        return new DeviceAuthenticationResponse(converterUtils.getStringOrNull(jsonObject, "authToken"));
    }

    @Override
    public JSONObject responseToJsonObject(final DeviceAuthenticationResponse response) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "authToken", response.authToken);
        return jsonObject;
    }
}
