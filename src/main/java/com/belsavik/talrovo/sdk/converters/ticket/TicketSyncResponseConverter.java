/*
 * Converts a TicketSyncResponse to and from JSON, handling only its body, which carries a list of
 * RawTicket under tickets and a list of String under ticketIds. The constructor passes the helper
 * and the response class to BrokerResponseConverter.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncResponse;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncResponseBody;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a ticket sync answer; its "body" holds the "tickets" (each kept whole as a RawTicket) and
 * the "ticketIds" the broker holds.
 */
public class TicketSyncResponseConverter extends BrokerResponseConverter<TicketSyncResponse> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public TicketSyncResponseConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, TicketSyncResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public TicketSyncResponse responseFromJsonObject(final JSONObject jsonObject) throws JSONException {
        final TicketSyncResponse response = new TicketSyncResponse();
        // A missing or null body leaves response.body null, as in TicketSyncRequestConverter;
        // otherwise the nested object is fetched once and both lists are read from it.
        // getJSONObject throws JSONException if body is not an object.
        if (!jsonObject.isNull("body")) {
            final JSONObject body = jsonObject.getJSONObject("body");
            response.body = new TicketSyncResponseBody();
            response.body.tickets = jsonConverterUtils.getListOrNull(body, "tickets", RawTicket.class);
            response.body.ticketIds = jsonConverterUtils.getListOrNull(body, "ticketIds", String.class);
        }
        return response;
    }

    @Override
    public JSONObject responseToJsonObject(final TicketSyncResponse response) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // With no body, no body key is written, so the response reads back with a null body.
        if (response.body != null) {
            final JSONObject body = new JSONObject();
            jsonConverterUtils.putList(body, "tickets", response.body.tickets);
            jsonConverterUtils.putList(body, "ticketIds", response.body.ticketIds);
            jsonObject.put("body", body);
        }
        return jsonObject;
    }
}
