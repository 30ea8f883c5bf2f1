/*
 * Converts the device authentication request sent to the broker, with the string keys deviceId and
 * deviceToken. The model is created with a no-argument constructor and its public fields are
 * assigned afterwards, and writing reads the same two fields back.
 */
package com.belsavik.talrovo.sdk.converters.authentication;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.authentication.DeviceAuthenticationRequest;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BrokerRequestConverter} implementation for {@link DeviceAuthenticationRequest}.
 */
public class DeviceAuthenticationRequestConverter extends BrokerRequestConverter<DeviceAuthenticationRequest> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public DeviceAuthenticationRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, DeviceAuthenticationRequest.class);
        this.converterUtils = converterUtils;
    }

    @Override
    public DeviceAuthenticationRequest requestFromJsonObject(final JSONObject jsonObject) throws JSONException {
        // The request starts empty and is filled field by field, so adding a key takes one more
        // assignment here and one more putString below, with no constructor argument order to keep
        // in step.
        final DeviceAuthenticationRequest request = new DeviceAuthenticationRequest();
        // Both values are read with getStringOrNull, so a body missing either key still yields a
        // request, with that field set to whatever the helper returns for an absent key.
        request.deviceId = converterUtils.getStringOrNull(jsonObject, "deviceId");
        request.deviceToken = converterUtils.getStringOrNull(jsonObject, "deviceToken");
        return request;
    }

    @Override
    public JSONObject requestToJsonObject(final DeviceAuthenticationRequest request) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "deviceId", request.deviceId);
        converterUtils.putString(jsonObject, "deviceToken", request.deviceToken);
        return jsonObject;
    }
}
