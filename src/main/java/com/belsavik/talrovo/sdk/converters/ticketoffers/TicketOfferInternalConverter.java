/*
 * Converts TicketOfferInternal to and from the JSON shape of a single ticket offer. The JSON keys
 * and the model's fields have different names, and the pairing must stay the same in both methods:
 * createdAt with date, senderAccountId with label, status with description, ticketIds with items,
 * and ticketOfferId with code.
 */
package com.belsavik.talrovo.sdk.converters.ticketoffers;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.helpers.CopyUtils;
import com.belsavik.talrovo.sdk.internal.models.ticketoffers.TicketOfferInternal;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

class TicketOfferInternalConverter extends BaseConverter<TicketOfferInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TicketOfferInternalConverter(final @Nonnull JsonConverterUtils converterUtils) {
        super(TicketOfferInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TicketOfferInternal fromJsonObject(@Nonnull JSONObject jsonObject) throws JSONException {
        // Constructor arguments follow the order createdAt, senderAccountId, status, ticketIds,
        // ticketOfferId. The three strings use getRequiredString, and ticketIds is given
        // Collections.EMPTY_LIST as its fallback argument.
        return new TicketOfferInternal(
            converterUtils.getTimestamp(jsonObject, "createdAt"),
            converterUtils.getRequiredString(jsonObject, "senderAccountId"),
            converterUtils.getRequiredString(jsonObject, "status"),
            converterUtils.getList(jsonObject, "ticketIds", String.class, Collections.EMPTY_LIST),
            converterUtils.getRequiredString(jsonObject, "ticketOfferId")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TicketOfferInternal ticketOfferInternal) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // date and items are passed through CopyUtils.copyDate and CopyUtils.copyList before they
        // are written.
        converterUtils.putTimestamp(jsonObject, "createdAt", CopyUtils.copyDate(ticketOfferInternal.date));
        converterUtils.putString(jsonObject, "senderAccountId", ticketOfferInternal.label);
        converterUtils.putString(jsonObject, "status", ticketOfferInternal.description);
        converterUtils.putList(jsonObject, "ticketIds", CopyUtils.copyList(ticketOfferInternal.items));
        converterUtils.putString(jsonObject, "ticketOfferId", ticketOfferInternal.code);
        return jsonObject;
    }
}
