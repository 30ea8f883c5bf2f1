/*
 * Converts a password change request to and from a JSON object with the string fields oldPassword
 * and newPassword. Both directions use the same two keys, and the work is delegated to the shared
 * helper.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.account.AccountPasswordChangeRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountPasswordChangeRequestConverter extends
                                                    BrokerRequestConverter<AccountPasswordChangeRequest> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public AccountPasswordChangeRequestConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, AccountPasswordChangeRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public AccountPasswordChangeRequest requestFromJsonObject(final JSONObject json) throws JSONException {
        // The constructor takes its arguments positionally, old password first, then new. Swapping
        // the two reads would silently swap the values in the model without any error.
        return new AccountPasswordChangeRequest(
            jsonConverterUtils.getStringOrNull(json, "oldPassword"),
            jsonConverterUtils.getStringOrNull(json, "newPassword")
        );
    }

    @Override
    public JSONObject requestToJsonObject(final AccountPasswordChangeRequest source) throws JSONException {
        final JSONObject json = new JSONObject();
        // Both fields go through putString, so the helper decides how null passwords are written.
        jsonConverterUtils.putString(json, "oldPassword", source.oldPassword);
        jsonConverterUtils.putString(json, "newPassword", source.newPassword);

        return json;
    }

}
