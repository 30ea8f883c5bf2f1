/*
 * Maps the stored value payment body to and from a JSON object of five keys: ledgerPosition,
 * price, reason, svaId and userIdentity. Reading uses getRequiredString and getRequiredObject for
 * every key, unlike the OrNull getters of the neighbouring converters. Writing uses the same plain
 * put calls those converters use.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.StoredValuePaymentRequestBody;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts the body written under "svaPaymentRequest" of a stored value purchase request. Every
 * key is required.
 */
public class StoredValuePaymentRequestBodyConverter extends BaseConverter<StoredValuePaymentRequestBody> {

    /**
     * Helper for both directions, fixed at construction.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public StoredValuePaymentRequestBodyConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(StoredValuePaymentRequestBody.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public StoredValuePaymentRequestBody fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Argument order is ledgerPosition, price, reason, svaId, userIdentity. Three of these are
        // Strings, so a swap among them compiles unnoticed.
        return new StoredValuePaymentRequestBody(
            converterUtils.getRequiredString(jsonObject, "ledgerPosition"),
            converterUtils.getRequiredObject(jsonObject, "price", Price.class),
            converterUtils.getRequiredString(jsonObject, "reason"),
            converterUtils.getRequiredString(jsonObject, "svaId"),
            converterUtils.getRequiredObject(jsonObject, "userIdentity", UserIdentity.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final StoredValuePaymentRequestBody buildable) throws JSONException {
        // The returned object holds only the five body keys, with no svaPaymentRequest wrapper of
        // its own.
        final JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "ledgerPosition", buildable.getLedgerPosition());
        // price and userIdentity are nested objects passed to putObject whole, matching
        // getRequiredObject with Price and UserIdentity on read.
        converterUtils.putObject(obj, "price", buildable.getPrice());
        converterUtils.putString(obj, "reason", buildable.getReason());
        converterUtils.putString(obj, "svaId", buildable.getSvaId());
        converterUtils.putObject(obj, "userIdentity", buildable.getUserIdentity());
        return obj;
    }
}
