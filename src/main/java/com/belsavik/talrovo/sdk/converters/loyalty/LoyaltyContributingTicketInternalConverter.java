/*
 * Maps a LoyaltyContributingTicketInternal, which carries only a ticketId string, to and from a
 * one-key JSON object.
 */
package com.belsavik.talrovo.sdk.converters.loyalty;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyContributingTicketInternal;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link LoyaltyContributingTicketInternal}.
 */
public class LoyaltyContributingTicketInternalConverter extends BaseConverter<LoyaltyContributingTicketInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public LoyaltyContributingTicketInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(LoyaltyContributingTicketInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public LoyaltyContributingTicketInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // ticketId is read with getStringOrNull, so no Required getter is involved, and that one
        // value is the whole constructor argument list.
        return new LoyaltyContributingTicketInternal(converterUtils.getStringOrNull(jsonObject, "ticketId"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final LoyaltyContributingTicketInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writes the public ticketId field under the same key the read side uses, so the object
        // round-trips through that one key.
        converterUtils.putString(jsonObject, "ticketId", data.ticketId);
        return jsonObject;
    }
}
