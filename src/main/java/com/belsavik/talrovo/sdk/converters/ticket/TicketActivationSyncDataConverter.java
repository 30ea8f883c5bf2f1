/*
 * Converts a TicketActivationSyncData to and from a JSONObject through JsonConverterUtils.
 * fromJsonObject passes both values straight to the model's constructor, and toJsonObject writes
 * the two public fields back under the same keys.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketActivationSyncData;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Maps one activation of a sync request: "timestamp" (required) and "ransomHashAlgorithm". */
public class TicketActivationSyncDataConverter extends BaseConverter<TicketActivationSyncData> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public TicketActivationSyncDataConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(TicketActivationSyncData.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public TicketActivationSyncData fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // timestamp is read with getRequiredLong and ransomHashAlgorithm with getStringOrNull, so
        // the two keys go through different helpers; the constructor takes them in that order,
        // timestamp first.
        return new TicketActivationSyncData(
                jsonConverterUtils.getRequiredLong(jsonObject, "timestamp"),
                jsonConverterUtils.getStringOrNull(jsonObject, "ransomHashAlgorithm"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TicketActivationSyncData object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Written with putLong, the counterpart of the getRequiredLong read.
        jsonConverterUtils.putLong(jsonObject, "timestamp", object.timestamp);
        jsonConverterUtils.putString(jsonObject, "ransomHashAlgorithm", object.ransomHashAlgorithm);
        return jsonObject;
    }
}
