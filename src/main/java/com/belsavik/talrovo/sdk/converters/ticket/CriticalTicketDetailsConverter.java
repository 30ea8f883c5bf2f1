/*
 * Converts CriticalTicketDetails to and from a compact JSONObject keyed ac, ast and fat, through
 * the shared JsonConverterUtils helper.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.CriticalTicketDetails;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CriticalTicketDetailsConverter extends BaseConverter<CriticalTicketDetails> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public CriticalTicketDetailsConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(CriticalTicketDetails.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public CriticalTicketDetails fromJsonObject(@Nonnull final JSONObject jsonObject) throws
        JSONException {
        // The constructor order is ac, then ast, then fat. ac is read with getInteger and the
        // other two with getLongOrNull, so an absent ast or fat arrives as null.
        return new CriticalTicketDetails(
            jsonConverterUtils.getInteger(jsonObject, "ac"),
            jsonConverterUtils.getLongOrNull(jsonObject, "ast"),
            jsonConverterUtils.getLongOrNull(jsonObject, "fat"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final CriticalTicketDetails object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writing maps sequenceNumber to ac, startTime to ast and endTime to fat. A renamed key
        // must change in both methods to keep reading and writing aligned.
        jsonConverterUtils.putInteger(jsonObject, "ac", object.sequenceNumber);
        jsonConverterUtils.putLong(jsonObject, "ast", object.startTime);
        jsonConverterUtils.putLong(jsonObject, "fat", object.endTime);
        return jsonObject;
    }

}
