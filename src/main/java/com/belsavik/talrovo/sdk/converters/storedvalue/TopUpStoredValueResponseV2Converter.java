/*
 * Converts TopUpStoredValueResponseV2: four strings (error, outcome, purchaseId and
 * requestReference) plus a list of PaymentTransaction under transactions. The strings are read and
 * written as they are. The list is handed to JsonConverterUtils with its element class, so each
 * transaction is handled by the converter for PaymentTransaction. The keys match in both
 * directions.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentTransaction;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueResponseV2;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link TopUpStoredValueResponseV2}.
 */
public class TopUpStoredValueResponseV2Converter extends BaseConverter<TopUpStoredValueResponseV2> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TopUpStoredValueResponseV2Converter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TopUpStoredValueResponseV2.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TopUpStoredValueResponseV2 fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Four string getters in a row feed the constructor by position: error, outcome,
        // purchaseId, requestReference. Swapping any two would compile and go unnoticed, so their
        // order has to track the constructor parameters. The transaction list comes last.
        return new TopUpStoredValueResponseV2(
            converterUtils.getStringOrNull(jsonObject, "error"),
            converterUtils.getStringOrNull(jsonObject, "outcome"),
            converterUtils.getStringOrNull(jsonObject, "purchaseId"),
            converterUtils.getStringOrNull(jsonObject, "requestReference"),
            converterUtils.getListOrNull(jsonObject, "transactions", PaymentTransaction.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TopUpStoredValueResponseV2 response) throws JSONException {
        // Only these five keys are written. Any other key in a parsed response is dropped, so a
        // round trip yields just these fields.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "error", response.error);
        converterUtils.putString(jsonObject, "outcome", response.outcome);
        converterUtils.putString(jsonObject, "purchaseId", response.purchaseId);
        converterUtils.putString(jsonObject, "requestReference", response.requestReference);
        converterUtils.putList(jsonObject, "transactions", response.transactions);
        return jsonObject;
    }
}
