/*
 * Maps the stored user account to and from a JSON object with three string keys. The model is
 * built through its constructor and read back through its getters, so username, accountId and
 * emailAddress keep the same names in both directions.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.account.UserAccount;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the stored user account. */
public class UserAccountConverter extends BaseConverter<UserAccount> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public UserAccountConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(UserAccount.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public UserAccount fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // username and accountId are read with getRequiredString and emailAddress with
        // getStringOrNull, so the email address is the only field read as optional. The argument
        // order must match the UserAccount constructor.
        return new UserAccount(
                jsonConverterUtils.getRequiredString(json, "username"),
                jsonConverterUtils.getRequiredString(json, "accountId"),
                jsonConverterUtils.getStringOrNull(json, "emailAddress"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final UserAccount source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "username", source.getUsername());
        jsonConverterUtils.putString(json, "accountId", source.getAccountId());
        jsonConverterUtils.putString(json, "emailAddress", source.getEmailAddress());
        return json;
    }
}
