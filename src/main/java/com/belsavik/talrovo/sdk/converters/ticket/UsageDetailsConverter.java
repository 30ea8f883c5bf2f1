/*
 * Converts UsageDetails to and from a JSONObject with one key, referenceTime, read with
 * getLongOrNull and written with putLong.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.UsageDetails;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The usage details of a ticket: only its reference time.
 */
public class UsageDetailsConverter extends BaseConverter<UsageDetails> {

    /**
     * Helper the two methods read and write through; given once in the constructor.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public UsageDetailsConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(UsageDetails.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public UsageDetails fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // referenceTime is the only field this converter sets, so any other field of the new
        // UsageDetails keeps its default.
        final UsageDetails usageDetails = new UsageDetails();
        usageDetails.referenceTime = jsonConverterUtils.getLongOrNull(jsonObject, "referenceTime");
        return usageDetails;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final UsageDetails object) throws JSONException {
        // TicketConverter nests this object under its usageDetails key.
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putLong(jsonObject, "referenceTime", object.referenceTime);
        return jsonObject;
    }

}
