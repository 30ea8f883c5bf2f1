/*
 * Converts UsagePeriodInfo to and from a JSONObject through JsonConverterUtils. Reading passes six
 * values to the UsagePeriodInfo constructor in its parameter order, and writing reads them back
 * through the is and get accessors under the same keys. TicketDetailsConverter reads this object
 * as its required usagePeriodInfo key.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where a ticket stands in its usage period; the expiry as epoch milliseconds.
 */
public class UsagePeriodInfoConverter extends BaseConverter<UsagePeriodInfo> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public UsagePeriodInfoConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(UsagePeriodInfo.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public UsagePeriodInfo fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The four booleans are read with false as the default argument of getBoolean, and
        // effectiveDurationMillis with 0L as the default of getLong; expiryDate alone uses
        // getDate, with no default argument. Being positional, the arguments must stay in the
        // constructor's order.
        return new UsagePeriodInfo(
            jsonConverterUtils.getBoolean(jsonObject, "usagePeriodTicket", false),
            jsonConverterUtils.getBoolean(jsonObject, "inUsagePeriod", false),
            jsonConverterUtils.getLong(jsonObject, "effectiveDurationMillis", 0L),
            jsonConverterUtils.getDate(jsonObject, "expiryDate"),
            jsonConverterUtils.getBoolean(jsonObject, "durationWarningNeeded", false),
            jsonConverterUtils.getBoolean(jsonObject, "useItOrLoseItWarningNeeded", false));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final UsagePeriodInfo object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putBoolean(jsonObject, "usagePeriodTicket", object.isUsagePeriodTicket());
        jsonConverterUtils.putBoolean(jsonObject, "inUsagePeriod", object.isInUsagePeriod());
        jsonConverterUtils.putLong(jsonObject, "effectiveDurationMillis", object.getEffectiveDurationMillis());
        jsonConverterUtils.putDateMillis(jsonObject, "expiryDate", object.getExpiryDate());
        jsonConverterUtils.putBoolean(jsonObject, "durationWarningNeeded", object.isDurationWarningNeeded());
        jsonConverterUtils.putBoolean(jsonObject, "useItOrLoseItWarningNeeded", object.isUseItOrLoseItWarningNeeded());
        return jsonObject;
    }

}
