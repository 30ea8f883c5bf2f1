/*
 * Converts one TicketSyncData to and from a JSONObject through JsonConverterUtils, using the keys
 * activationTimestamps, activations, ticketId, brokerName and remainingActivations. Reading hands
 * the five values to the TicketSyncData constructor; writing puts the five public fields back
 * under the same keys.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketActivationSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncData;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Maps the sync data of one local ticket. */
public class TicketSyncDataConverter extends BaseConverter<TicketSyncData> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public TicketSyncDataConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(TicketSyncData.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public TicketSyncData fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Arguments are positional in the constructor's order: the Long timestamp list, the
        // TicketActivationSyncData list, ticket id, broker name, then remainingActivations. The
        // activations elements have their own converter, TicketActivationSyncDataConverter, in
        // TicketConvertersProvider.
        return new TicketSyncData(
                jsonConverterUtils.getListOrNull(jsonObject, "activationTimestamps", Long.class),
                jsonConverterUtils.getListOrNull(jsonObject, "activations", TicketActivationSyncData.class),
                jsonConverterUtils.getStringOrNull(jsonObject, "ticketId"),
                jsonConverterUtils.getStringOrNull(jsonObject, "brokerName"),
                jsonConverterUtils.getInteger(jsonObject, "remainingActivations"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TicketSyncData object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putList(jsonObject, "activationTimestamps", object.activationTimestamps);
        jsonConverterUtils.putList(jsonObject, "activations", object.activations);
        jsonConverterUtils.putString(jsonObject, "ticketId", object.ticketId);
        jsonConverterUtils.putString(jsonObject, "brokerName", object.brokerName);
        // remainingActivations is read with getInteger, not an OrNull getter, and written with
        // putInteger.
        jsonConverterUtils.putInteger(jsonObject, "remainingActivations", object.remainingActivations);
        return jsonObject;
    }
}
