/*
 * Maps one page of loyalty counters: limit, totalCount and the results array. Each result is
 * converted as a LoyaltyCounterInternal through JsonConverterUtils, which is the type
 * LoyaltyCounterInternalConverter handles.
 */
package com.belsavik.talrovo.sdk.converters.loyalty;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCounterInternal;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCountersInternal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link LoyaltyCountersInternal}.
 */
public class LoyaltyCountersInternalConverter extends BaseConverter<LoyaltyCountersInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public LoyaltyCountersInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(LoyaltyCountersInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public LoyaltyCountersInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // results goes through getList with a fresh, mutable ArrayList as the fallback argument,
        // not through getListOrNull. limit and totalCount pass 0 as their fallback.
        return new LoyaltyCountersInternal(
                converterUtils.getInt(jsonObject, "limit", 0),
                converterUtils.getInt(jsonObject, "totalCount", 0),
                converterUtils.getList(jsonObject, "results", LoyaltyCounterInternal.class, new ArrayList<LoyaltyCounterInternal>())
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final LoyaltyCountersInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putInteger(jsonObject, "limit", data.limit);
        converterUtils.putInteger(jsonObject, "totalCount", data.totalCount);
        // limit and totalCount are written exactly as held, so a page built from the 0 fallbacks
        // writes 0 back out.
        converterUtils.putList(jsonObject, "results", data.results);
        return jsonObject;
    }
}
