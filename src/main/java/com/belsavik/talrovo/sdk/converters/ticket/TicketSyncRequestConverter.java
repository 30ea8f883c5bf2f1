/*
 * Converts a TicketSyncRequest to and from JSON. The two overridden methods deal only with the
 * body; the constructor also passes the helper and the request class to BrokerRequestConverter.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncRequest;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncRequestBody;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Maps a ticket sync request; its "body" holds the "ticketSyncData" list. */
public class TicketSyncRequestConverter extends BrokerRequestConverter<TicketSyncRequest> {

    /**
     * A second reference to the helper the superclass receives, used by the two overrides below.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public TicketSyncRequestConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, TicketSyncRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public TicketSyncRequest requestFromJsonObject(final JSONObject jsonObject) throws JSONException {
        final TicketSyncRequest request = new TicketSyncRequest();
        // JSONObject.isNull is true both when the key is missing and when it holds JSON null, and
        // either way request.body stays null; a body that is present but not an object makes
        // getJSONObject throw JSONException.
        if (!jsonObject.isNull("body")) {
            request.body = new TicketSyncRequestBody();
            request.body.ticketSyncData = jsonConverterUtils.getListOrNull(
                    jsonObject.getJSONObject("body"), "ticketSyncData", TicketSyncData.class);
        }
        return request;
    }

    @Override
    public JSONObject requestToJsonObject(final TicketSyncRequest request) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // A null body writes no key at all, which requestFromJsonObject reads back as a null body.
        if (request.body != null) {
            final JSONObject body = new JSONObject();
            jsonConverterUtils.putList(body, "ticketSyncData", request.body.ticketSyncData);
            jsonObject.put("body", body);
        }
        return jsonObject;
    }
}
