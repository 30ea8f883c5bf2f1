/*
 * Converts an account creation response to and from a JSON object with three strings and a
 * timestamp. The shared helper does the reading and writing for every field.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.CreateAccountResponseInternal;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAccountResponseInternalConverter extends BaseConverter<CreateAccountResponseInternal> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public CreateAccountResponseInternalConverter(
        @Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(CreateAccountResponseInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public CreateAccountResponseInternal fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // accountId and username are required. sessionToken and its expiry are optional, and the
        // expiry is parsed as a date by getDateOrNull. Arguments are positional in this order.
        return new CreateAccountResponseInternal(
            jsonConverterUtils.getRequiredString(json, "accountId"),
            jsonConverterUtils.getRequiredString(json, "username"),
            jsonConverterUtils.getStringOrNull(json, "sessionToken"),
            jsonConverterUtils.getDateOrNull(json, "sessionTokenExpiresAt")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final CreateAccountResponseInternal source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "accountId", source.accountId);
        jsonConverterUtils.putString(json, "username", source.token);
        jsonConverterUtils.putString(json, "sessionToken", source.reference);
        // The date is written with putTimestamp, the write counterpart the helper offers for the
        // value read with getDateOrNull.
        jsonConverterUtils.putTimestamp(json, "sessionTokenExpiresAt", source.createdAt);

        return json;
    }

}
