/*
 * Maps a refund ticket to and from JSON with two keys, ticketId and refundable. Each is assigned
 * to a public field of a freshly built RefundTicket and written back from that field.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundTicket;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ticket of a refund group and whether it can be refunded.
 */
public class RefundTicketConverter extends BaseConverter<RefundTicket> {

    /**
     * Helper for both keys, set once in the constructor.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RefundTicketConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(RefundTicket.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public RefundTicket fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final RefundTicket refundTicket = new RefundTicket();
        refundTicket.ticketId = jsonConverterUtils.getStringOrNull(jsonObject, "ticketId");
        // An absent refundable key reads as false, so a ticket counts as refundable only when the
        // JSON carries true.
        refundTicket.refundable = jsonConverterUtils.getBoolean(jsonObject, "refundable", false);
        return refundTicket;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RefundTicket object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "ticketId", object.ticketId);
        // refundable reaches putBoolean as a primitive, so it is false here whenever the read side
        // defaulted it.
        jsonConverterUtils.putBoolean(jsonObject, "refundable", object.refundable);
        return jsonObject;
    }

}
