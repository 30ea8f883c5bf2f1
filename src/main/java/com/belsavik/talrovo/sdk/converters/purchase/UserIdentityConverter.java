/*
 * Converts a UserIdentity, an appId and accountId pair, to and from a JSONObject;
 * StoredValuePurchaseRequestConverter reads and writes this same type under its userIdentity key.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdentityConverter extends BaseConverter<UserIdentity> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public UserIdentityConverter(
            @Nonnull final JsonConverterUtils converterUtils
    ) {
        super(UserIdentity.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public UserIdentity fromJsonObject(@Nonnull final JSONObject json)
            throws JSONException {
        // Both values are strings passed by position as appId, then accountId. Swapping the two
        // reads would compile and exchange the identifiers.
        return new UserIdentity(
                converterUtils.getStringOrNull(json, "appId"),
                converterUtils.getStringOrNull(json, "accountId")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final UserIdentity toConvert)
            throws JSONException {
        final JSONObject json = new JSONObject();

        // Both keys are written without checks, mirroring the two keys fromJsonObject reads.
        converterUtils.putString(json, "appId", toConvert.getAppId());
        converterUtils.putString(json, "accountId", toConvert.getAccountId());

        return json;
    }
}
