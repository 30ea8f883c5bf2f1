/*
 * Maps a refund response that holds one list, tickets, of RawTicket models. Reading creates an
 * empty RefundResponse and assigns the list to its public field. Writing sends that field through
 * putList under the same key.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.internal.models.ticket.RefundResponse;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The refund answer: the refunded tickets under tickets.
 */
public class RefundResponseConverter extends BaseConverter<RefundResponse> {

    /**
     * Helper for the single tickets key in both directions.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RefundResponseConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(RefundResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public RefundResponse fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The refunded tickets come back whole, to be saved over the stored ones.
        final RefundResponse refundResponse = new RefundResponse();
        // A response without tickets gets an empty list rather than null. Callers can iterate it
        // without a null check when the response came from this method.
        refundResponse.tickets = jsonConverterUtils.getList(jsonObject, "tickets", RawTicket.class,
            Collections.<RawTicket>emptyList());
        return refundResponse;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RefundResponse object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The tickets list is written as the model holds it, including the empty default from a
        // read without the key.
        jsonConverterUtils.putList(jsonObject, "tickets", object.tickets);
        return jsonObject;
    }

}
