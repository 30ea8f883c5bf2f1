/*
 * Parses a RawTicket from a JSONObject by pulling out its id and nested activationDetails while
 * keeping the whole input. It serialises a RawTicket by returning that kept JSON.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike other converters, this one takes the json and stores the original json in the parsed object.
 */
public class RawTicketConverter extends BaseConverter<RawTicket> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RawTicketConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(RawTicket.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public RawTicket fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // activationDetails is converted through the helper using the ActivationDetails class. The
        // third argument is the input object itself, so keys not modelled here are still kept.
        return new RawTicket(
            jsonConverterUtils.getStringOrNull(jsonObject, "id"),
            jsonConverterUtils.getObjectOrNull(jsonObject, "activationDetails", ActivationDetails.class),
            jsonObject);
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RawTicket object) {
        // Returns the stored JSONObject reference, not a new object, so changes to the result also
        // change the ticket's json field. Values held in the id or activation fields never reach
        // the output on their own.
        return object.json;
    }

}
