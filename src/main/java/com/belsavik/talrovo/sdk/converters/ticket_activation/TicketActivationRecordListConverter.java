/*
 * Converts TicketActivationRecordList, whose JSON string form is a bare array of
 * TicketActivationRecord objects. The string methods add and remove a "root" wrapper, so the
 * object methods always work on an object with a single "root" key. The array elements are handed
 * to converterUtils with TicketActivationRecord.class.
 */
package com.belsavik.talrovo.sdk.converters.ticket_activation;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.TicketActivationRecordList;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketActivationRecordListConverter extends BaseConverter<TicketActivationRecordList> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TicketActivationRecordListConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TicketActivationRecordList.class);
        this.converterUtils = converterUtils;
    }

    // The list is stored as a bare JSON array, so it is wrapped in a "root" object for parsing.
    @Nonnull
    @Override
    public TicketActivationRecordList fromJsonString(@Nonnull final String input) throws JSONException {
        // For example, an input of [{"id":"a","ts":1,"c":2}] becomes { root :
        // [{"id":"a","ts":1,"c":2}] }. The unquoted root key is accepted by org.json's lenient
        // parser.
        return fromJsonObject(new JSONObject("{ root : " + input + " }"));
    }

    @Nonnull
    @Override
    public String toJsonString(@Nonnull final TicketActivationRecordList object) throws JSONException {
        // Takes the array back out of the wrapper, so the output is again a bare array and matches
        // what fromJsonString expects.
        return toJsonObject(object).getJSONArray("root").toString();
    }

    @Nonnull
    @Override
    public TicketActivationRecordList fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        return new TicketActivationRecordList(
            converterUtils.getListOrNull(
                jsonObject,
                "root",
                TicketActivationRecord.class
            )
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull TicketActivationRecordList ticketActivationRecordList) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putList(jsonObject, "root", ticketActivationRecordList);
        return jsonObject;
    }
}
