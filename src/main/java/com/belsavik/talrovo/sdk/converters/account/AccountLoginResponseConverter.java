/*
 * Converts a login response between its model and a JSON object holding three string fields and a
 * nested loginResult object. The nested object is read and written through the helper by class.
 * Its JSON shape therefore comes from the converter the helper uses for AccountLoginResult, which
 * the provider registers alongside this one.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginResponse;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginResult;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginResponseConverter extends BrokerResponseConverter<AccountLoginResponse> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public AccountLoginResponseConverter(final @Nonnull JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, AccountLoginResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public AccountLoginResponse responseFromJsonObject(final JSONObject json) throws JSONException {
        // Constructor arguments are positional: the username, accountId and emailAddress strings,
        // then the nested result, in that order. Reordering the reads changes which model field
        // receives which value.
        return new AccountLoginResponse(
            jsonConverterUtils.getStringOrNull(json, "username"),
            jsonConverterUtils.getStringOrNull(json, "accountId"),
            jsonConverterUtils.getStringOrNull(json, "emailAddress"),
            jsonConverterUtils.getObjectOrNull(json, "loginResult", AccountLoginResult.class)
        );
    }

    @Override
    public JSONObject responseToJsonObject(final AccountLoginResponse source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "username", source.userId);
        jsonConverterUtils.putString(json, "accountId", source.sessionToken);
        jsonConverterUtils.putString(json, "emailAddress", source.refreshToken);
        // The nested result goes through putObject, the write counterpart of the getObjectOrNull
        // used when reading.
        jsonConverterUtils.putObject(json, "loginResult", source.result);
        return json;
    }

}
