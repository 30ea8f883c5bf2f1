/*
 * Maps an account profile to and from a JSON object with the keys firstName, lastName and
 * phoneNumber. All three are read with getStringOrNull and passed by position to the
 * UserProfileInternal constructor, and toJsonObject writes model fields back under the same three
 * keys.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.UserProfileInternal;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the account profile; its third field is the phone number. */
public class UserProfileInternalConverter extends BaseConverter<UserProfileInternal> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public UserProfileInternalConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(UserProfileInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public UserProfileInternal fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // None of the keys is read as required, so even an empty JSON object yields a profile,
        // with each value being whatever getStringOrNull returns for an absent key.
        return new UserProfileInternal(
                jsonConverterUtils.getStringOrNull(json, "firstName"),
                jsonConverterUtils.getStringOrNull(json, "lastName"),
                jsonConverterUtils.getStringOrNull(json, "phoneNumber"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final UserProfileInternal source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "firstName", source.firstName);
        jsonConverterUtils.putString(json, "lastName", source.lastName);
        jsonConverterUtils.putString(json, "phoneNumber", source.email);
        return json;
    }
}
