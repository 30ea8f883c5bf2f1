/*
 * Converts an Entitlement to and from a JSON object of ten keys. Reading passes the values to the
 * Entitlement constructor in a fixed order. Writing reads named fields and puts each under one of
 * the same keys. Field names often differ from keys; for example, name goes to proofId and type to
 * enabled. A change to either side must keep the key-to-field pairing in step with the
 * constructor's parameter order.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.Entitlement;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts an entitlement; the keys are those of EntitlementSummary. */
public class EntitlementConverter extends BaseConverter<Entitlement> {

    /**
     * The helper for every key, set once.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public EntitlementConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Entitlement.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public Entitlement fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // Constructor order: entitlementId, proofId, creationDate, expirationDate, enabled,
        // productRestrictionName, productRestrictionId, displayName, status, displayStyle. Several
        // neighbours share a type (the two dates; the last three strings), so swapping them would
        // compile but misplace values.
        return new Entitlement(
                jsonConverterUtils.getInteger(json, "entitlementId"),
                jsonConverterUtils.getStringOrNull(json, "proofId"),
                jsonConverterUtils.getDateOrNull(json, "creationDate"),
                jsonConverterUtils.getDateOrNull(json, "expirationDate"),
                jsonConverterUtils.getBoolean(json, "enabled", false),
                jsonConverterUtils.getStringOrNull(json, "productRestrictionName"),
                jsonConverterUtils.getInteger(json, "productRestrictionId"),
                jsonConverterUtils.getStringOrNull(json, "displayName"),
                jsonConverterUtils.getStringOrNull(json, "status"),
                jsonConverterUtils.getStringOrNull(json, "displayStyle"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Entitlement source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putInteger(json, "entitlementId", source.id);
        jsonConverterUtils.putString(json, "proofId", source.name);
        // Dates are read with getDateOrNull but written with putTimestamp. For a round trip to
        // work, the read side must accept the form putTimestamp writes.
        jsonConverterUtils.putTimestamp(json, "creationDate", source.validFrom);
        jsonConverterUtils.putTimestamp(json, "expirationDate", source.validTo);
        // type is written under enabled with putBoolean, the key getBoolean reads above.
        jsonConverterUtils.putBoolean(json, "enabled", source.type);
        jsonConverterUtils.putString(json, "productRestrictionName", source.description);
        jsonConverterUtils.putInteger(json, "productRestrictionId", source.reference);
        jsonConverterUtils.putString(json, "displayName", source.source);
        jsonConverterUtils.putString(json, "status", source.status);
        jsonConverterUtils.putString(json, "displayStyle", source.statusReason);
        return json;
    }
}
