/*
 * Converts a login result to and from JSON with a nested additionalInfo object and a string stored
 * under the key reason. Unlike the broker converters, it extends BaseConverter directly and passes
 * only the model class.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.AccountLoginResult;
import com.belsavik.talrovo.sdk.internal.models.account.AdditionalInfo;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginResultConverter extends BaseConverter<AccountLoginResult> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public AccountLoginResultConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(AccountLoginResult.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public AccountLoginResult fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        final AccountLoginResult accountLoginResult = new AccountLoginResult();
        // The nested object is resolved through the helper by the AdditionalInfo class. Its
        // parsing is delegated rather than done here, and the provider registers
        // AdditionalInfoConverter for it.
        accountLoginResult.additionalInfo = jsonConverterUtils.getObjectOrNull(
            json,
            "additionalInfo",
            AdditionalInfo.class
        );
        // The model field status maps to the JSON key reason in both directions, so the key name
        // and the field name differ.
        accountLoginResult.status = jsonConverterUtils.getStringOrNull(json, "reason");

        return accountLoginResult;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AccountLoginResult source) throws JSONException {
        final JSONObject json = new JSONObject();
        // putObject is the write counterpart of the getObjectOrNull call used in fromJsonObject.
        jsonConverterUtils.putObject(json, "additionalInfo", source.additionalInfo);
        jsonConverterUtils.putString(json, "reason", source.status);

        return json;
    }

}
