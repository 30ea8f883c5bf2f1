/*
 * Maps the version 1 top-up response to and from JSON. It carries a status, transaction and
 * receipt identifiers, and the new balance as an integer amount with a separate currency code. It
 * also carries a list of PaymentReference entries, each holding a merchantReference. On read, only
 * the list gets a default; every other key uses an OrNull getter or getInteger. toJsonObject
 * writes the same six keys from the model's public fields.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentReference;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueResponseV1;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link TopUpStoredValueResponseV1}.
 */
public class TopUpStoredValueResponseV1Converter extends BaseConverter<TopUpStoredValueResponseV1> {

    /**
     * Helper for all six keys, set once by the constructor.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TopUpStoredValueResponseV1Converter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TopUpStoredValueResponseV1.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TopUpStoredValueResponseV1 fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // A missing paymentReferences list reads as empty, since the top-up reads its first entry.
        return new TopUpStoredValueResponseV1(
            converterUtils.getStringOrNull(jsonObject, "status"),
            converterUtils.getStringOrNull(jsonObject, "transactionId"),
            converterUtils.getStringOrNull(jsonObject, "receiptId"),
            converterUtils.getInteger(jsonObject, "newBalanceAmount"),
            converterUtils.getStringOrNull(jsonObject, "newBalanceCurrencyCode"),
            converterUtils.getList(jsonObject, "paymentReferences", PaymentReference.class, Collections.emptyList())
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TopUpStoredValueResponseV1 response) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "status", response.status);
        converterUtils.putString(jsonObject, "transactionId", response.transactionId);
        converterUtils.putString(jsonObject, "receiptId", response.receiptId);
        // newBalanceAmount is written with putInteger, matching getInteger on read.
        converterUtils.putInteger(jsonObject, "newBalanceAmount", response.newBalanceAmount);
        converterUtils.putString(jsonObject, "newBalanceCurrencyCode", response.newBalanceCurrencyCode);
        // When the response had no paymentReferences, putList receives the empty default from the
        // read side rather than null.
        converterUtils.putList(jsonObject, "paymentReferences", response.paymentReferences);
        return jsonObject;
    }
}
