/*
 * Maps a promotion validation request between JSON and its model: a key, an account id, a set of
 * promotion codes, optional release keys and a required nested order. Codes travel as a JSON list
 * but are held as a set, so reading drops duplicates and writing emits them in the set's iteration
 * order. The nested order is converted by class through JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationOrder;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationRequestConverter extends BaseConverter<PromotionValidationRequest> {
    @Nonnull private final JsonConverterUtils converterUtils;

    public PromotionValidationRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PromotionValidationRequest.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PromotionValidationRequest fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        final String key = converterUtils.getRequiredString(json, "key");
        final List<String> codes = converterUtils.getListOrNull(json, "codes", String.class);
        // A missing codes list becomes an empty set rather than null. Duplicates collapse: codes
        // A, A, B give a two-element set, which is later written back as two entries.
        final Set<String> codesSet = codes != null ? new HashSet<>(codes) : new HashSet<String>();
        final String accountId = converterUtils.getRequiredString(json, "accountId");
        // Unlike codes, releaseKeys is passed to the model exactly as returned, which may be null.
        final List<String> releaseKeys = converterUtils.getListOrNull(json, "releaseKeys", String.class);
        final PromotionValidationOrder order = converterUtils.getRequiredObject(json, "order", PromotionValidationOrder.class);
        // The constructor takes codes first and key second, unlike the read order, so check
        // positions when changing it.
        return new PromotionValidationRequest(codesSet, key, accountId, order, releaseKeys);
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PromotionValidationRequest object) throws JSONException {
        final JSONObject json = new JSONObject();
        converterUtils.putString(json, "key", object.getKey());
        // The set is copied into an ArrayList for putList; getCodes() must not be null, and the
        // set's iteration order means the written order of codes need not match the input order.
        final List<String> codes = new ArrayList<>(object.getCodes());
        converterUtils.putList(json, "codes", codes);
        converterUtils.putString(json, "accountId", object.getAccountId());
        converterUtils.putList(json, "releaseKeys", object.getReleaseKeys());
        converterUtils.putObject(json, "order", object.getOrder());
        return json;
    }
}
