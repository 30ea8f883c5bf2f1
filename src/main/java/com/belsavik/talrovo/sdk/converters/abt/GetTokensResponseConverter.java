/*
 * Converts GetTokensResponse, which holds an account status, a primary token and a token list, to
 * and from JSON. Nested values are handed to JsonConverterUtils by class: an AccountStatus object,
 * an AccountTokenInternal object and a list of AccountTokenInternal.
 */
package com.belsavik.talrovo.sdk.converters.abt;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.abt.AccountTokenInternal;
import com.belsavik.talrovo.sdk.internal.models.abt.GetTokensResponse;
import com.belsavik.talrovo.sdk.models.abt.AccountStatus;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTokensResponseConverter extends BaseConverter<GetTokensResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public GetTokensResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(GetTokensResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public GetTokensResponse fromJsonObject(@Nonnull final JSONObject object)
            throws JSONException {
        // All three parts are read with OrNull helpers, so any of them may be null, tokens
        // included. This differs from AccountTokenInternalConverter, which gives its lists an
        // empty fallback. The key "primaryTapAndRideToken" feeds the second constructor argument,
        // which toJsonObject writes back from primaryToken.
        return new GetTokensResponse(converterUtils.getObjectOrNull(object, "accountStatus",
                AccountStatus.class), converterUtils.getObjectOrNull(object,
                "primaryTapAndRideToken", AccountTokenInternal.class),
                converterUtils.getListOrNull(object, "tokens", AccountTokenInternal.class));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final GetTokensResponse getTokensResponse)
            throws JSONException {
        // Writes the same three keys that fromJsonObject reads, with the two objects through
        // putObject and the token list through putList.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putObject(jsonObject, "accountStatus", getTokensResponse.accountStatus);
        converterUtils.putObject(jsonObject, "primaryTapAndRideToken", getTokensResponse.primaryToken);
        converterUtils.putList(jsonObject, "tokens", getTokensResponse.tokens);
        return jsonObject;
    }
}
