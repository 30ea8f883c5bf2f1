/*
 * Converts the broker answer to an entitlement update, a JSON object with one nested entitlement
 * object. Both directions give that object to JsonConverterUtils with the Entitlement type,
 * through getObjectOrNull on read and putObject on write, so this class never touches the
 * entitlement's own fields.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.UpdateEntitlementResponse;
import com.belsavik.talrovo.sdk.internal.models.account.Entitlement;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the broker answer to an entitlement update. */
public class UpdateEntitlementResponseConverter extends BrokerResponseConverter<UpdateEntitlementResponse> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public UpdateEntitlementResponseConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, UpdateEntitlementResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public UpdateEntitlementResponse responseFromJsonObject(final JSONObject json) throws JSONException {
        // getObjectOrNull is used, so an answer without an entitlement still yields a response
        // instead of failing in this method.
        return new UpdateEntitlementResponse(jsonConverterUtils.getObjectOrNull(json, "entitlement", Entitlement.class));
    }

    @Override
    public JSONObject responseToJsonObject(final UpdateEntitlementResponse source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putObject(json, "entitlement", source.entitlement);
        return json;
    }
}
