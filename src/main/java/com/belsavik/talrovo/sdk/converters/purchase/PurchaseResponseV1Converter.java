/*
 * Converts a version-one purchase response between its model and JSON. The response has four
 * string fields (error, outcome, purchaseId, requestReference) and two lists, payment references
 * and raw tickets. fromJsonObject reads every key through an OrNull getter and passes the values
 * by position to the constructor. toJsonObject writes the same six keys from the getters.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentReference;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseResponseV1Converter extends BaseConverter<PurchaseResponseV1> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PurchaseResponseV1Converter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PurchaseResponseV1.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PurchaseResponseV1 fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Argument order must match the constructor: error, outcome, paymentReferences,
        // purchaseId, requestReference, etickets. Swapping two of the String arguments would still
        // compile but would put values into the wrong fields.
        return new PurchaseResponseV1(
            converterUtils.getStringOrNull(jsonObject, "error"),
            converterUtils.getStringOrNull(jsonObject, "outcome"),
            converterUtils.getListOrNull(jsonObject, "paymentReferences", PaymentReference.class),
            converterUtils.getStringOrNull(jsonObject, "purchaseId"),
            converterUtils.getStringOrNull(jsonObject, "requestReference"),
            converterUtils.getListOrNull(jsonObject, "etickets", RawTicket.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PurchaseResponseV1 buildable) throws JSONException {
        // Keys are written in the same sequence as they are read, but a JSONObject holds its keys
        // unordered, so only the names matter.
        final JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "error", buildable.getError());
        converterUtils.putString(obj, "outcome", buildable.getOutcome());
        converterUtils.putList(obj, "paymentReferences", buildable.getPaymentReferences());
        converterUtils.putString(obj, "purchaseId", buildable.getPurchaseId());
        converterUtils.putString(obj, "requestReference", buildable.getRequestReference());
        converterUtils.putList(obj, "etickets", buildable.getEtickets());
        return obj;
    }
}
