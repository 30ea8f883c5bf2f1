/*
 * Converts TokensRequest for the broker request layer; its only content is a TokensRequestBody
 * nested under "body". The constructor passes converterUtils and TokensRequest.class to
 * BrokerRequestConverter, and keeps its own reference for the two overridden hooks.
 */
package com.belsavik.talrovo.sdk.converters.token;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.token.TokensRequest;
import com.belsavik.talrovo.sdk.internal.models.token.TokensRequestBody;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class TokensRequestConverter extends BrokerRequestConverter<TokensRequest> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TokensRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, TokensRequest.class);
        this.converterUtils = converterUtils;
    }

    @Override
    public TokensRequest requestFromJsonObject(final JSONObject jsonObject) throws JSONException {
        // The nested body is read as TokensRequestBody, whose own converter is registered in the
        // same TokenConvertersProvider list.
        return new TokensRequest(converterUtils.getObjectOrNull(jsonObject, "body", TokensRequestBody.class));
    }

    @Override
    public JSONObject requestToJsonObject(final TokensRequest tokensRequest) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Uses the same "body" key as requestFromJsonObject, so the two directions stay symmetric.
        converterUtils.putObject(jsonObject, "body", tokensRequest.body);
        return jsonObject;
    }
}
