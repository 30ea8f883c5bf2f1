/*
 * Converts an AuthenticationChallenge made of three strings, returnUrl, authenticationScript and
 * signature, passing each through JsonConverterUtils unchanged in both directions.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthenticationChallenge;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationChallengeConverter extends BaseConverter<AuthenticationChallenge> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public AuthenticationChallengeConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(AuthenticationChallenge.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public AuthenticationChallenge fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The script and signature are kept as opaque strings; nothing here parses, validates or
        // checks the signature.
        return new AuthenticationChallenge(
                jsonUtils.getStringOrNull(jsonObject, "returnUrl"),
                jsonUtils.getStringOrNull(jsonObject, "authenticationScript"),
                jsonUtils.getStringOrNull(jsonObject, "signature")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final AuthenticationChallenge object) throws JSONException {
        final JSONObject json = new JSONObject();
        // The JSON key is returnUrl while the getter is getReturnURL. The key, not the getter's
        // casing, must match what fromJsonObject reads.
        jsonUtils.putString(json, "returnUrl", object.getReturnURL());
        jsonUtils.putString(json, "authenticationScript", object.getAuthenticationScript());
        jsonUtils.putString(json, "signature", object.getSignature());
        return json;
    }
}
