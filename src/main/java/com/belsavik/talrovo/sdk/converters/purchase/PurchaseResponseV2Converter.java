/*
 * Converts a version-two purchase response between its model and JSON. It has four string fields
 * (error, outcome, purchaseId, requestReference) and a list of PaymentTransaction under
 * "transactions". fromJsonObject reads each key through an OrNull getter, and toJsonObject writes
 * the same five keys back.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentTransaction;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseResponseV2;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseResponseV2Converter extends BaseConverter<PurchaseResponseV2> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PurchaseResponseV2Converter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PurchaseResponseV2.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PurchaseResponseV2 fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Constructor order is error, outcome, transactions, purchaseId, requestReference. All
        // string arguments are positional, so their order must match the constructor exactly.
        return new PurchaseResponseV2(
            converterUtils.getStringOrNull(jsonObject, "error"),
            converterUtils.getStringOrNull(jsonObject, "outcome"),
            converterUtils.getListOrNull(jsonObject, "transactions", PaymentTransaction.class),
            converterUtils.getStringOrNull(jsonObject, "purchaseId"),
            converterUtils.getStringOrNull(jsonObject, "requestReference")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PurchaseResponseV2 buildable) throws JSONException {
        final JSONObject root = new JSONObject();

        // Transactions are written first here, unlike the read order above. This has no effect
        // because JSONObject keys are unordered and only the key names must match.
        converterUtils.putList(root, "transactions", buildable.getTransactions());
        converterUtils.putString(root, "error", buildable.getError());
        converterUtils.putString(root, "outcome", buildable.getOutcome());
        converterUtils.putString(root, "purchaseId", buildable.getPurchaseId());
        converterUtils.putString(root, "requestReference", buildable.getRequestReference());

        return root;
    }
}
