/*
 * Converts the public TicketActivationRecord model to and from a compact JSON object with short
 * keys: "id" for the ticket id, "ts" for the timestamp and "c" for the activation count. The same
 * three keys are used in both directions.
 */
package com.belsavik.talrovo.sdk.converters.ticket_activation;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketActivationRecordConverter extends BaseConverter<TicketActivationRecord> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TicketActivationRecordConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TicketActivationRecord.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TicketActivationRecord fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Constructor arguments come in the order id, ts, c. "c" is read with getInteger, while
        // the other two use the ...OrNull readers.
        return new TicketActivationRecord(
            converterUtils.getStringOrNull(jsonObject, "id"),
            converterUtils.getLongOrNull(jsonObject, "ts"),
            converterUtils.getInteger(jsonObject, "c")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TicketActivationRecord ticketActivationRecord) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Key order in the written object follows how org.json's JSONObject stores entries, not
        // the order of these calls.
        converterUtils.putInteger(jsonObject, "c", ticketActivationRecord.getActivationCount());
        converterUtils.putString(jsonObject, "id", ticketActivationRecord.getTicketId());
        converterUtils.putLong(jsonObject, "ts", ticketActivationRecord.getTimestamp());
        return jsonObject;
    }
}
