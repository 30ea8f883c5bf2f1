/*
 * Converts TokensRequestBody, the object nested under "body" in a TokensRequest, to and from JSON
 * with a single string field, "service".
 */
package com.belsavik.talrovo.sdk.converters.token;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.token.TokensRequestBody;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class TokensRequestBodyConverter extends BaseConverter<TokensRequestBody> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TokensRequestBodyConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TokensRequestBody.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TokensRequestBody fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The value from getStringOrNull goes straight into the constructor with no check, so
        // whatever it returns for an absent key is stored as is.
        return new TokensRequestBody(converterUtils.getStringOrNull(jsonObject, "service"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TokensRequestBody tokensRequestBody) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writes under the same "service" key that fromJsonObject reads.
        converterUtils.putString(jsonObject, "service", tokensRequestBody.service);
        return jsonObject;
    }
}
