package com.belsavik.talrovo.sdk.jobs.ticket;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import org.json.JSONException;
import org.json.JSONObject;

public class RawTicketFactory {

    private final JsonConverter jsonConverter;

    public RawTicketFactory(JsonConverter jsonConverter) {
        this.jsonConverter = jsonConverter;
    }

    /**
     * Round-trips the ticket through its JSON string, so the RawTicket carries a JSONObject
     * alongside the ticket id and activation details.
     */
    public RawTicket create(Ticket ticket) {
        try {
            return new RawTicket(
                    ticket.id,
                    ticket.activationDetails,
                    new JSONObject(jsonConverter.toJsonString(ticket)));
        } catch (JSONException e) {
            // A parse failure is rethrown unchecked, so create declares no checked exception.
            throw new RuntimeException(e);
        }
    }
}
