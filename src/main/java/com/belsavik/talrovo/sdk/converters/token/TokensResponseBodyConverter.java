/*
 * Converts TokensResponseBody, the object nested under "body" in a TokensResponse, to and from
 * JSON with one string field.
 */
package com.belsavik.talrovo.sdk.converters.token;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.token.TokensResponseBody;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class TokensResponseBodyConverter extends BaseConverter<TokensResponseBody> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TokensResponseBodyConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TokensResponseBody.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TokensResponseBody fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The JSON key is "jwtToken" while the model field is token. Both methods must keep this
        // pairing for a round trip to work.
        return new TokensResponseBody(
            converterUtils.getStringOrNull(jsonObject, "jwtToken")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TokensResponseBody tokensResponseBody) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Reads the token field and writes it under "jwtToken", the key that fromJsonObject reads
        // from.
        converterUtils.putString(jsonObject, "jwtToken", tokensResponseBody.token);
        return jsonObject;
    }
}
