/*
 * Converts a device context to and from JSON with twelve string fields and an optional map of
 * extra string values. Reading checks that five fields are present and copies the nested
 * additionalInfo object into a HashMap. Writing emits only the non-null fields, through
 * putIfNotNull, and nests the map as a JSON object. fromJson and toJson are public aliases that
 * call the two overridden methods.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.DeviceContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceContextConverter extends BaseConverter<DeviceContext> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public DeviceContextConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(DeviceContext.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Adds the key only for a non-null value, so null model fields are left out of the output
     * instead of being written as keys.
     */
    private static void putIfNotNull(
        @Nonnull final JSONObject json,
        @Nonnull final String key,
        @Nullable final String value
    ) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    @Nonnull
    @Override
    public DeviceContext fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // additionalInfo stays null when the key is missing or holds JSON null. A present but
        // empty object gives an empty map instead, so null and empty are kept apart.
        Map<String, String> additionalInfo = null;
        // Both checks are needed, because has alone would send a JSON null to getJSONObject, which
        // throws JSONException for a non-object value.
        if (json.has("additionalInfo") && !json.isNull("additionalInfo")) {
            JSONObject additionalInfoJson = json.getJSONObject("additionalInfo");
            additionalInfo = new HashMap<>();
            // The loop copies every key of the nested object, read with getString, so the map ends
            // up with one entry per key. Key order does not matter because the entries go into a
            // HashMap.
            for (Iterator<String> iterator = additionalInfoJson.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                additionalInfo.put(key, additionalInfoJson.getString(key));
            }
        }
        // Five fields are required (appId, appVersion, deviceId, platformName and sdkVersion), and
        // the other seven strings are optional. Arguments are positional, so their order must
        // match the DeviceContext constructor, with the map last.
        return new DeviceContext(
            jsonConverterUtils.getRequiredString(json, "appId"),
            jsonConverterUtils.getRequiredString(json, "appVersion"),
            jsonConverterUtils.getStringOrNull(json, "buildStage"),
            jsonConverterUtils.getRequiredString(json, "deviceId"),
            jsonConverterUtils.getStringOrNull(json, "deviceModel"),
            jsonConverterUtils.getStringOrNull(json, "htmlVersion"),
            jsonConverterUtils.getRequiredString(json, "platformName"),
            jsonConverterUtils.getStringOrNull(json, "reportingChannel"),
            jsonConverterUtils.getRequiredString(json, "sdkVersion"),
            jsonConverterUtils.getStringOrNull(json, "sessionId"),
            jsonConverterUtils.getStringOrNull(json, "userAgent"),
            jsonConverterUtils.getStringOrNull(json, "wrapperVersion"),
            additionalInfo
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final DeviceContext source) throws JSONException {
        final JSONObject json = new JSONObject();
        // No field is mandatory on write. Each one, including those that are required on read, is
        // emitted only when it is non-null.
        putIfNotNull(json, "appId", source.appId);
        putIfNotNull(json, "appVersion", source.appVersion);
        putIfNotNull(json, "buildStage", source.buildStage);
        putIfNotNull(json, "deviceId", source.deviceId);
        putIfNotNull(json, "deviceModel", source.deviceModel);
        putIfNotNull(json, "htmlVersion", source.htmlVersion);
        putIfNotNull(json, "platformName", source.platformName);
        putIfNotNull(json, "reportingChannel", source.reportingChannel);
        putIfNotNull(json, "sdkVersion", source.sdkVersion);
        putIfNotNull(json, "sessionId", source.sessionId);
        putIfNotNull(json, "userAgent", source.userAgent);
        putIfNotNull(json, "wrapperVersion", source.wrapperVersion);
        final Map<String, String> additionalInfo = source.additionalInfo;
        if (additionalInfo != null) {
            // The map is wrapped in a new JSONObject so it nests as an object. An empty map is
            // written as {}, which reads back as an empty map, not null.
            json.put("additionalInfo", new JSONObject(additionalInfo));
        }
        return json;
    }

    /**
     * Public alias that delegates straight to fromJsonObject, with the same result and the same
     * JSONException behaviour.
     */
    @Nonnull
    public DeviceContext fromJson(@Nonnull final JSONObject json) throws JSONException {
        return fromJsonObject(json);
    }

    /**
     * Public alias that delegates straight to toJsonObject.
     */
    @Nonnull
    public JSONObject toJson(@Nonnull final DeviceContext source) throws JSONException {
        return toJsonObject(source);
    }

}
