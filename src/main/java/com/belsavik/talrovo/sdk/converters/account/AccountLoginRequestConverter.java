/*
 * Converts a login request model to and from a JSON object with two string fields, username and
 * password. The shared helper does the reading and writing, and the BrokerRequestConverter
 * superclass gets the same helper and the model class.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginRequestConverter extends BrokerRequestConverter<AccountLoginRequest> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public AccountLoginRequestConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, AccountLoginRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * The same two key constants are used for reading and for writing, so both directions address
     * the same JSON fields.
     */
    private static String usernameKey = "username";
    private static String passwordKey = "password";

    @Override
    public AccountLoginRequest requestFromJsonObject(final JSONObject json) throws JSONException {
        final AccountLoginRequest request = new AccountLoginRequest();

        // Neither field is read with getRequiredString, which other converters here use for
        // mandatory fields. This converter therefore adds no presence check of its own on username
        // or password.
        request.username = jsonConverterUtils.getStringOrNull(json, usernameKey);
        request.password = jsonConverterUtils.getStringOrNull(json, passwordKey);

        return request;
    }

    @Override
    public JSONObject requestToJsonObject(final AccountLoginRequest source) throws JSONException {
        final JSONObject json = new JSONObject();
        // Values are written through the helper's putString, so that helper decides how a null
        // username or password is written.
        jsonConverterUtils.putString(json, usernameKey, source.username);
        jsonConverterUtils.putString(json, passwordKey, source.password);
        return json;
    }

}
