/*
 * Converts an entitlement creation response to and from a JSON object holding one nested
 * entitlement. The nested object is delegated by class to the shared helper.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.internal.models.account.CreateEntitlementResponse;
import com.belsavik.talrovo.sdk.internal.models.account.Entitlement;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateEntitlementResponseConverter extends BrokerResponseConverter<CreateEntitlementResponse> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public CreateEntitlementResponseConverter(
            @Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, CreateEntitlementResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public CreateEntitlementResponse responseFromJsonObject(final JSONObject json) throws JSONException {
        // The response is created empty and its single field is set afterwards, unlike the
        // converters here that pass values to a constructor.
        final CreateEntitlementResponse response = new CreateEntitlementResponse();
        // The nested object is resolved by the Entitlement class, so its parsing comes from the
        // EntitlementConverter that the provider registers.
        response.entitlement =
                jsonConverterUtils.getObjectOrNull(json, "entitlement", Entitlement.class);
        return response;
    }

    @Override
    public JSONObject responseToJsonObject(final CreateEntitlementResponse source) throws JSONException {
        final JSONObject json = new JSONObject();
        // putObject writes the nested entitlement under the same key that the reader uses.
        jsonConverterUtils.putObject(json, "entitlement", source.entitlement);
        return json;
    }

}
