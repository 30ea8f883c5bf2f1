/*
 * Converts a password reset request to and from a one-field JSON object. The model field email is
 * stored under the JSON key username in both directions.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.account.AccountPasswordResetRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountPasswordResetRequestConverter extends
                                                   BrokerRequestConverter<AccountPasswordResetRequest> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public AccountPasswordResetRequestConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, AccountPasswordResetRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public AccountPasswordResetRequest requestFromJsonObject(final JSONObject json) throws JSONException {
        // The request is created empty and its field is assigned afterwards, rather than passed to
        // a constructor.
        final AccountPasswordResetRequest request = new AccountPasswordResetRequest();
        // The value is read with getStringOrNull, not getRequiredString, so this converter adds no
        // presence check of its own.
        request.email = jsonConverterUtils.getStringOrNull(json, "username");

        return request;
    }

    @Override
    public JSONObject requestToJsonObject(final AccountPasswordResetRequest source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "username", source.email);
        return json;
    }

}
