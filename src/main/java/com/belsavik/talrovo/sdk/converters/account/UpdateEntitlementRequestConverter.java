/*
 * Converts the broker request that updates an entitlement, whose body is a single nested object
 * under details. This class does not parse the nested fields. getObjectOrNull and putObject are
 * given the type UpdateEntitlementRequestDetails, which has its own converter,
 * UpdateEntitlementRequestDetailsConverter.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.UpdateEntitlementRequest;
import com.belsavik.talrovo.sdk.internal.models.account.UpdateEntitlementRequestDetails;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the broker request to update an entitlement. */
public class UpdateEntitlementRequestConverter extends BrokerRequestConverter<UpdateEntitlementRequest> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public UpdateEntitlementRequestConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, UpdateEntitlementRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public UpdateEntitlementRequest requestFromJsonObject(final JSONObject json) throws JSONException {
        // details is read with getObjectOrNull, so a request body without details still builds a
        // request object.
        return new UpdateEntitlementRequest(
                jsonConverterUtils.getObjectOrNull(json, "details", UpdateEntitlementRequestDetails.class));
    }

    @Override
    public JSONObject requestToJsonObject(final UpdateEntitlementRequest source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putObject(json, "details", source.details);
        return json;
    }
}
