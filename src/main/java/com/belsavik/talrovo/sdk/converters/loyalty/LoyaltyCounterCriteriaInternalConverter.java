/*
 * Reads and writes the counter criteria JSON: three string lists under subBrandIds, zoneIds and
 * productRefs. All three go through the shared JsonConverterUtils. Only productRefs changes shape:
 * the model holds it as a LinkedHashSet, and the JSON holds it as an array.
 */
package com.belsavik.talrovo.sdk.converters.loyalty;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCounterCriteriaInternal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link LoyaltyCounterCriteriaInternal}.
 */
public class LoyaltyCounterCriteriaInternalConverter extends BaseConverter<LoyaltyCounterCriteriaInternal> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public LoyaltyCounterCriteriaInternalConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(LoyaltyCounterCriteriaInternal.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public LoyaltyCounterCriteriaInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // productRefs is read before the constructor call so a null list can stay null. A non-null
        // list goes into a LinkedHashSet, which drops repeats and keeps first-seen order, e.g.
        // ["A","B","A"] becomes {A, B}.
        final List<String> productRefs = converterUtils.getListOrNull(jsonObject, "productRefs", String.class);
        return new LoyaltyCounterCriteriaInternal(
                converterUtils.getListOrNull(jsonObject, "subBrandIds", String.class),
                converterUtils.getListOrNull(jsonObject, "zoneIds", String.class),
                productRefs == null ? null : new LinkedHashSet<>(productRefs)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final LoyaltyCounterCriteriaInternal data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putList(jsonObject, "subBrandIds", data.subBrandIds);
        converterUtils.putList(jsonObject, "zoneIds", data.zoneIds);
        // The set is copied into an ArrayList for putList, so a round trip of ["A","B","A"] writes
        // ["A","B"]. A null set is passed on as null.
        converterUtils.putList(jsonObject, "productRefs", data.productRefs == null ? null : new ArrayList<>(data.productRefs));
        return jsonObject;
    }
}
