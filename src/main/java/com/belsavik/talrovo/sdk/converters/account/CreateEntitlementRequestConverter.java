/*
 * Converts an entitlement creation request to and from a JSON object whose only field, details, is
 * a nested object. The nested object is handled by class through the shared helper.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.account.CreateEntitlementRequest;
import com.belsavik.talrovo.sdk.internal.models.account.CreateEntitlementRequestDetails;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateEntitlementRequestConverter extends
        BrokerRequestConverter<CreateEntitlementRequest> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public CreateEntitlementRequestConverter(
            @Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, CreateEntitlementRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public CreateEntitlementRequest requestFromJsonObject(JSONObject json) throws JSONException {
        // details is delegated to the converter the helper uses for
        // CreateEntitlementRequestDetails. The provider registers
        // CreateEntitlementRequestDetailsConverter alongside this one.
        return new CreateEntitlementRequest(
                jsonConverterUtils.getObjectOrNull(
                        json, "details",  CreateEntitlementRequestDetails.class
                )
        );
    }

    @Override
    public JSONObject requestToJsonObject(CreateEntitlementRequest source) throws JSONException {
        final JSONObject json = new JSONObject();
        // putObject mirrors the getObjectOrNull read, using the same details key.
        jsonConverterUtils.putObject(json, "details", source.details);
        return json;
    }

}
