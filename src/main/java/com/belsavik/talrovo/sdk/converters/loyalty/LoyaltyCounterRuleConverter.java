/*
 * Converts a counter rule, the rule object nested inside a loyalty counter, to and from JSON.
 * stations stays a list in both directions. productReferences is a LinkedHashSet in the model and
 * a JSON array on the wire.
 */
package com.belsavik.talrovo.sdk.converters.loyalty;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCounterInternal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link LoyaltyCounterInternal.Rule}.
 */
public class LoyaltyCounterRuleConverter extends BaseConverter<LoyaltyCounterInternal.Rule> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public LoyaltyCounterRuleConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(LoyaltyCounterInternal.Rule.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public LoyaltyCounterInternal.Rule fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Read ahead of the constructor call so a null list can pass through unchanged. A non-null
        // list is de-duplicated in first-seen order, e.g. ["X","Y","X"] gives {X, Y}.
        final List<String> productReferences = converterUtils.getListOrNull(jsonObject, "productReferences", String.class);
        return new LoyaltyCounterInternal.Rule(
                converterUtils.getListOrNull(jsonObject, "stations", String.class),
                productReferences == null ? null : new LinkedHashSet<>(productReferences)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final LoyaltyCounterInternal.Rule data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putList(jsonObject, "stations", data.stations);
        // Copying into an ArrayList restores list form for putList, in set order. Repeats dropped
        // on read do not come back.
        converterUtils.putList(jsonObject, "productReferences", data.productReferences == null ? null : new ArrayList<>(data.productReferences));
        return jsonObject;
    }
}
