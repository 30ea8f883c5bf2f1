/*
 * Converts the request header that BrokerRequestConverter attaches to each broker request under
 * header. fromJsonObject fills a new RequestHeader with sixteen string fields. toJsonObject writes
 * the same sixteen keys in the same order. When a field is added, both methods must change
 * together.
 */
package com.belsavik.talrovo.sdk.converters.network;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.network.RequestHeader;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Maps the broker request header; every key is an optional string. */
public class RequestHeaderConverter extends BaseConverter<RequestHeader> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public RequestHeaderConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(RequestHeader.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public RequestHeader fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Fields are assigned on a new instance rather than passed to a constructor. A key left
        // out here does not fail to compile; that field just keeps the model's default.
        final RequestHeader header = new RequestHeader();
        // This token is the request-side field; ResponseHeaderConverter reads a separate token
        // from the response header.
        header.token = converterUtils.getStringOrNull(jsonObject, "token");
        header.accessToken = converterUtils.getStringOrNull(jsonObject, "accessToken");
        header.appId = converterUtils.getStringOrNull(jsonObject, "appId");
        header.appVersion = converterUtils.getStringOrNull(jsonObject, "appVersion");
        header.brandId = converterUtils.getStringOrNull(jsonObject, "brandId");
        header.buildStage = converterUtils.getStringOrNull(jsonObject, "buildStage");
        header.clientId = converterUtils.getStringOrNull(jsonObject, "clientId");
        header.deviceId = converterUtils.getStringOrNull(jsonObject, "deviceId");
        header.deviceModel = converterUtils.getStringOrNull(jsonObject, "deviceModel");
        header.locale = converterUtils.getStringOrNull(jsonObject, "locale");
        header.platformName = converterUtils.getStringOrNull(jsonObject, "platformName");
        header.sdkVersion = converterUtils.getStringOrNull(jsonObject, "sdkVersion");
        // deviceDate and deviceTimeZone are kept as plain strings. Unlike the loyalty and MTP8
        // converters, which use getDateOrNull, no date parsing happens here.
        header.deviceDate = converterUtils.getStringOrNull(jsonObject, "deviceDate");
        header.deviceTimeZone = converterUtils.getStringOrNull(jsonObject, "deviceTimeZone");
        header.userAgent = converterUtils.getStringOrNull(jsonObject, "userAgent");
        header.extraHeader = converterUtils.getStringOrNull(jsonObject, "extraHeader");
        return header;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RequestHeader header) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Every field is written through putString, using the key fromJsonObject reads. If a key
        // is missing from either method, it is lost on a round trip.
        converterUtils.putString(jsonObject, "token", header.token);
        converterUtils.putString(jsonObject, "accessToken", header.accessToken);
        converterUtils.putString(jsonObject, "appId", header.appId);
        converterUtils.putString(jsonObject, "appVersion", header.appVersion);
        converterUtils.putString(jsonObject, "brandId", header.brandId);
        converterUtils.putString(jsonObject, "buildStage", header.buildStage);
        converterUtils.putString(jsonObject, "clientId", header.clientId);
        converterUtils.putString(jsonObject, "deviceId", header.deviceId);
        converterUtils.putString(jsonObject, "deviceModel", header.deviceModel);
        converterUtils.putString(jsonObject, "locale", header.locale);
        converterUtils.putString(jsonObject, "platformName", header.platformName);
        converterUtils.putString(jsonObject, "sdkVersion", header.sdkVersion);
        // deviceDate goes out through putString rather than putTimestamp, matching how it was
        // read.
        converterUtils.putString(jsonObject, "deviceDate", header.deviceDate);
        converterUtils.putString(jsonObject, "deviceTimeZone", header.deviceTimeZone);
        converterUtils.putString(jsonObject, "userAgent", header.userAgent);
        converterUtils.putString(jsonObject, "extraHeader", header.extraHeader);
        return jsonObject;
    }
}
