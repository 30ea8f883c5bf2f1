/*
 * Converts AdditionalInfo to and from JSON with three keys: assignedDeviceName as a string, and
 * remainingChanges and nextChangeAvailableInDays as integers. Reading fills a freshly made object
 * field by field. Writing puts the same fields under the same keys, so the two directions mirror
 * each other.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.AdditionalInfo;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the device-switch details of a login result. */
public class AdditionalInfoConverter extends BaseConverter<AdditionalInfo> {

    /**
     * The helper for all key access, fixed at construction.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public AdditionalInfoConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(AdditionalInfo.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public AdditionalInfo fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // The object is built empty and then filled, so any field not assigned below keeps
        // whatever AdditionalInfo gives it on construction.
        final AdditionalInfo additionalInfo = new AdditionalInfo();
        additionalInfo.assignedDeviceName = jsonConverterUtils.getStringOrNull(json, "assignedDeviceName");
        // The integer reads use getInteger rather than an OrNull variant as the string does; what
        // comes back for an absent key is up to JsonConverterUtils.
        additionalInfo.remainingChanges = jsonConverterUtils.getInteger(json, "remainingChanges");
        additionalInfo.nextChangeAvailableInDays = jsonConverterUtils.getInteger(json, "nextChangeAvailableInDays");
        return additionalInfo;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AdditionalInfo source) throws JSONException {
        // The writes use the same keys and value types as the reads above.
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "assignedDeviceName", source.assignedDeviceName);
        jsonConverterUtils.putInteger(json, "remainingChanges", source.remainingChanges);
        jsonConverterUtils.putInteger(json, "nextChangeAvailableInDays", source.nextChangeAvailableInDays);
        return json;
    }
}
