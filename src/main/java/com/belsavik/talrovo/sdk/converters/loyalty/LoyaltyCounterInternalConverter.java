/*
 * Maps a loyalty counter between JSON and its internal model, field by field and in the same key
 * order both ways. Scalar fields use the string, date and int readers and writers. The nested
 * values contributingTickets, counterCriteria and rule are handed to JsonConverterUtils together
 * with their model class. The criteria and rule converters in this package handle two of those
 * classes.
 */
package com.belsavik.talrovo.sdk.converters.loyalty;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyContributingTicketInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCounterCriteriaInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCounterInternal;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link LoyaltyCounterInternal}.
 */
public class LoyaltyCounterInternalConverter extends BaseConverter<LoyaltyCounterInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public LoyaltyCounterInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(LoyaltyCounterInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public LoyaltyCounterInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The constructor takes its arguments by position, so this order must match
        // LoyaltyCounterInternal's parameters: id, three dates, current, target, name, tickets,
        // removedAt, criteria, rule. current and target are read through getInt with 0 as the
        // fallback argument. Every other field uses an OrNull reader.
        return new LoyaltyCounterInternal(
                converterUtils.getStringOrNull(jsonObject, "id"),
                converterUtils.getDateOrNull(jsonObject, "createdAt"),
                converterUtils.getDateOrNull(jsonObject, "expiresAt"),
                converterUtils.getDateOrNull(jsonObject, "activatedAt"),
                converterUtils.getInt(jsonObject, "current", 0),
                converterUtils.getInt(jsonObject, "target", 0),
                converterUtils.getStringOrNull(jsonObject, "name"),
                converterUtils.getListOrNull(jsonObject, "contributingTickets", LoyaltyContributingTicketInternal.class),
                converterUtils.getDateOrNull(jsonObject, "removedAt"),
                converterUtils.getObjectOrNull(jsonObject, "counterCriteria", LoyaltyCounterCriteriaInternal.class),
                converterUtils.getObjectOrNull(jsonObject, "rule", LoyaltyCounterInternal.Rule.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final LoyaltyCounterInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "id", data.id);
        // Dates read with getDateOrNull are written back through putTimestamp. createdAt,
        // expiresAt, activatedAt and removedAt all take this path.
        converterUtils.putTimestamp(jsonObject, "createdAt", data.createdAt);
        converterUtils.putTimestamp(jsonObject, "expiresAt", data.expiresAt);
        converterUtils.putTimestamp(jsonObject, "activatedAt", data.activatedAt);
        // If current or target was read with the 0 fallback, that 0 is what putInteger writes back
        // here.
        converterUtils.putInteger(jsonObject, "current", data.current);
        converterUtils.putInteger(jsonObject, "target", data.target);
        converterUtils.putString(jsonObject, "name", data.name);
        converterUtils.putList(jsonObject, "contributingTickets", data.contributingTickets);
        converterUtils.putTimestamp(jsonObject, "removedAt", data.removedAt);
        converterUtils.putObject(jsonObject, "counterCriteria", data.counterCriteria);
        converterUtils.putObject(jsonObject, "rule", data.rule);
        return jsonObject;
    }
}
