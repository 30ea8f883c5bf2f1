/*
 * Maps the details of an entitlement update to and from JSON with three keys: enabled,
 * entitlementId and proofId. fromJsonObject passes the values by position to the
 * UpdateEntitlementRequestDetails constructor, and toJsonObject writes model fields back under the
 * same keys.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.UpdateEntitlementRequestDetails;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the details of an entitlement update. */
public class UpdateEntitlementRequestDetailsConverter extends BaseConverter<UpdateEntitlementRequestDetails> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public UpdateEntitlementRequestDetailsConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(UpdateEntitlementRequestDetails.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public UpdateEntitlementRequestDetails fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // enabled is read with getBooleanOrNull, unlike the getBoolean calls with a false third
        // argument used elsewhere in this package. The order of the arguments must match the
        // constructor's parameter order.
        return new UpdateEntitlementRequestDetails(
                jsonConverterUtils.getBooleanOrNull(json, "enabled"),
                jsonConverterUtils.getInteger(json, "entitlementId"),
                jsonConverterUtils.getStringOrNull(json, "proofId"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final UpdateEntitlementRequestDetails source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putBoolean(json, "enabled", source.enabled);
        jsonConverterUtils.putInteger(json, "entitlementId", source.count);
        jsonConverterUtils.putString(json, "proofId", source.reference);
        return json;
    }
}
