/*
 * Converts TokensResponse for the broker response layer; its only content is a TokensResponseBody
 * nested under "body". The constructor gives converterUtils and TokensResponse.class to
 * BrokerResponseConverter, and keeps its own reference for responseFromJsonObject and
 * responseToJsonObject.
 */
package com.belsavik.talrovo.sdk.converters.token;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.internal.models.token.TokensResponse;
import com.belsavik.talrovo.sdk.internal.models.token.TokensResponseBody;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class TokensResponseConverter extends BrokerResponseConverter<TokensResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TokensResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, TokensResponse.class);
        this.converterUtils = converterUtils;
    }

    @Override
    public TokensResponse responseFromJsonObject(final JSONObject jsonObject) throws JSONException {
        // The nested body is read as TokensResponseBody, whose converter TokenConvertersProvider
        // registers alongside this one.
        return new TokensResponse(converterUtils.getObjectOrNull(jsonObject, "body", TokensResponseBody.class));
    }

    @Override
    public JSONObject responseToJsonObject(final TokensResponse tokensResponse) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writes under the same "body" key that responseFromJsonObject reads.
        converterUtils.putObject(jsonObject, "body", tokensResponse.body);
        return jsonObject;
    }
}
