/*
 * Converts an entitlement list response to and from a JSON object with one array field,
 * entitlements. Each element is handled by class through the shared helper.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.internal.models.account.Entitlement;
import com.belsavik.talrovo.sdk.internal.models.account.EntitlementResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class EntitlementResponseConverter extends BrokerResponseConverter<EntitlementResponse> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public EntitlementResponseConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, EntitlementResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public EntitlementResponse responseFromJsonObject(final JSONObject json) throws JSONException {
        // The array is read with getListOrNull using the element class Entitlement. Each element
        // therefore goes through the converter the helper holds for that class, and the
        // constructor receives the resulting list.
        return new EntitlementResponse(
            jsonConverterUtils
                .getListOrNull(json, "entitlements", Entitlement.class)
        );
    }

    @Override
    public JSONObject responseToJsonObject(final EntitlementResponse source) throws JSONException {
        final JSONObject json = new JSONObject();
        // putList is the write counterpart of getListOrNull, using the same entitlements key.
        jsonConverterUtils.putList(json, "entitlements", source.entitlements);
        return json;
    }

}
