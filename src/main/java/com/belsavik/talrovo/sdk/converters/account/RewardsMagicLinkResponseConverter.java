/*
 * Converts the broker answer that carries a rewards magic link, a JSON object with the single
 * string key magicLink. The two methods override the BrokerResponseConverter hooks and handle only
 * that key.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.RewardsMagicLinkResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the broker answer carrying the rewards magic link. */
public class RewardsMagicLinkResponseConverter extends BrokerResponseConverter<RewardsMagicLinkResponse> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RewardsMagicLinkResponseConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, RewardsMagicLinkResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public RewardsMagicLinkResponse responseFromJsonObject(final JSONObject json) throws JSONException {
        // magicLink is read with getStringOrNull, so an answer without it still produces a
        // response object instead of failing here.
        return new RewardsMagicLinkResponse(jsonConverterUtils.getStringOrNull(json, "magicLink"));
    }

    @Override
    public JSONObject responseToJsonObject(final RewardsMagicLinkResponse source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "magicLink", source.magicLink);
        return json;
    }
}
