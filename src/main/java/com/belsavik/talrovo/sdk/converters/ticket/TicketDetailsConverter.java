/*
 * Converts the TicketDetails model to and from a JSONObject through JsonConverterUtils. Reading
 * passes eleven values to the TicketDetails constructor in its parameter order; writing reads them
 * back through the getters and puts each under the same key. Price, activation summary and usage
 * period info go through their own model classes, and the two validity dates go through getDate on
 * the way in and putDateMillis on the way out.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ticket details a display template reads; dates as epoch milliseconds.
 */
public class TicketDetailsConverter extends BaseConverter<TicketDetails> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public TicketDetailsConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(TicketDetails.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public TicketDetails fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // ticketId, state, activationSummary and usagePeriodInfo use the getRequired helpers,
        // while productName, productDescription, fareType and price use the OrNull helpers. The
        // arguments are positional, so a key added or moved here must match the order of the
        // TicketDetails constructor.
        return new TicketDetails(
            jsonConverterUtils.getRequiredString(jsonObject, "ticketId"),
            jsonConverterUtils.getStringOrNull(jsonObject, "productName"),
            jsonConverterUtils.getStringOrNull(jsonObject, "productDescription"),
            jsonConverterUtils.getStringOrNull(jsonObject, "fareType"),
            jsonConverterUtils.getRequiredString(jsonObject, "state"),
            jsonConverterUtils.getDate(jsonObject, "validFrom"),
            jsonConverterUtils.getDate(jsonObject, "validTo"),
            jsonConverterUtils.getObjectOrNull(jsonObject, "price", Price.class),
            jsonConverterUtils.getRequiredObject(jsonObject, "activationSummary", ActivationSummary.class),
            jsonConverterUtils.getRequiredObject(jsonObject, "usagePeriodInfo", UsagePeriodInfo.class),
            jsonConverterUtils.getList(jsonObject, "ticketSymbols", String.class, Collections.<String>emptyList()));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TicketDetails object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "ticketId", object.getTicketId());
        jsonConverterUtils.putString(jsonObject, "productName", object.getProductName());
        jsonConverterUtils.putString(jsonObject, "productDescription", object.getProductDescription());
        jsonConverterUtils.putString(jsonObject, "fareType", object.getFareType());
        jsonConverterUtils.putString(jsonObject, "state", object.getState());
        // validFrom and validTo are written by putDateMillis and read by getDate, so both sides
        // have to change together if the date form changes.
        jsonConverterUtils.putDateMillis(jsonObject, "validFrom", object.getValidFrom());
        jsonConverterUtils.putDateMillis(jsonObject, "validTo", object.getValidTo());
        jsonConverterUtils.putObject(jsonObject, "price", object.getPrice());
        jsonConverterUtils.putObject(jsonObject, "activationSummary", object.getActivationSummary());
        jsonConverterUtils.putObject(jsonObject, "usagePeriodInfo", object.getUsagePeriodInfo());
        // Written with putList; on read, getList receives Collections.emptyList() as its default
        // argument rather than going through getListOrNull.
        jsonConverterUtils.putList(jsonObject, "ticketSymbols", object.getTicketSymbols());
        return jsonObject;
    }

}
