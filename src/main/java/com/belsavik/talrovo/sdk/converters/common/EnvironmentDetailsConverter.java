/*
 * Maps EnvironmentDetails to and from a flat JSON object of eleven string keys, from appId through
 * trafficSource. Both directions use the same eleven keys, so an object written by toJsonObject
 * reads back through fromJsonObject key for key. The error and info logging converters nest this
 * type under their environmentDetails key.
 */
package com.belsavik.talrovo.sdk.converters.common;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.common.EnvironmentDetails;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link EnvironmentDetails}.
 */
public class EnvironmentDetailsConverter extends BaseConverter<EnvironmentDetails> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public EnvironmentDetailsConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(EnvironmentDetails.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public EnvironmentDetails fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Every key is read with getStringOrNull rather than a Required getter. The arguments are
        // positional and must follow the EnvironmentDetails constructor order; because all eleven
        // are String, inserting or swapping a key would compile and push values into the wrong
        // fields.
        return new EnvironmentDetails(
                converterUtils.getStringOrNull(jsonObject, "appId"),
                converterUtils.getStringOrNull(jsonObject, "appVersion"),
                converterUtils.getStringOrNull(jsonObject, "brandId"),
                converterUtils.getStringOrNull(jsonObject, "clientId"),
                converterUtils.getStringOrNull(jsonObject, "deviceModel"),
                converterUtils.getStringOrNull(jsonObject, "deviceId"),
                converterUtils.getStringOrNull(jsonObject, "platformName"),
                converterUtils.getStringOrNull(jsonObject, "reportingChannel"),
                converterUtils.getStringOrNull(jsonObject, "sdkVersion"),
                converterUtils.getStringOrNull(jsonObject, "deviceTimeZone"),
                converterUtils.getStringOrNull(jsonObject, "trafficSource")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final EnvironmentDetails data) throws JSONException {
        // The keys written here must match the keys read above one for one; the compiler will not
        // catch a mismatch, since every key is a plain string literal.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "appId", data.getAppId());
        converterUtils.putString(jsonObject, "appVersion", data.getAppVersion());
        converterUtils.putString(jsonObject, "brandId", data.getBrandId());
        converterUtils.putString(jsonObject, "clientId", data.getClientId());
        converterUtils.putString(jsonObject, "deviceModel", data.getDeviceModel());
        converterUtils.putString(jsonObject, "deviceId", data.getDeviceId());
        converterUtils.putString(jsonObject, "platformName", data.getPlatformName());
        converterUtils.putString(jsonObject, "reportingChannel", data.getReportingChannel());
        converterUtils.putString(jsonObject, "sdkVersion", data.getSdkVersion());
        converterUtils.putString(jsonObject, "deviceTimeZone", data.getDeviceTimeZone());
        converterUtils.putString(jsonObject, "trafficSource", data.getTrafficSource());
        return jsonObject;
    }
}
