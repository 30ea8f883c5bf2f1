/*
 * Maps a stored value purchase request between its model object and a JSONObject, reading and
 * writing every key through the shared JsonConverterUtils. Reading always fills the flat fields
 * and never looks at a wrapper key. Writing picks one of two shapes: when a payment request body
 * is set, it goes under "svaPaymentRequest" in place of the flat fields. In either shape, "order"
 * and "productItems" are then added after it.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.StoredValuePurchaseRequest;
import com.belsavik.talrovo.sdk.models.purchase.PaymentOrder;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a stored value purchase request to and from JSON. The shape written by toJsonObject depends
 * on whether a payment request body is set.
 */
public class StoredValuePurchaseRequestConverter extends BaseConverter<StoredValuePurchaseRequest> {
    /**
     * Helper supplied by the caller that does each per-key read and write; nested types such as
     * Price and UserIdentity are handed to it together with their class.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public StoredValuePurchaseRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(StoredValuePurchaseRequest.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public StoredValuePurchaseRequest fromJsonObject(@Nonnull final JSONObject json)
            throws JSONException {
        // Seven values are read by key and passed by position, so the order of these reads must
        // match the StoredValuePurchaseRequest constructor. Every key here is read with an OrNull
        // variant of the helper.
        return new StoredValuePurchaseRequest(
                converterUtils.getStringOrNull(json, "ledgerPosition"),
                converterUtils.getObjectOrNull(json, "price", Price.class),
                converterUtils.getObjectOrNull(json, "productItems", PaymentProducts.class),
                converterUtils.getStringOrNull(json, "reason"),
                converterUtils.getStringOrNull(json, "svaId"),
                converterUtils.getObjectOrNull(json, "userIdentity", UserIdentity.class),
                converterUtils.getObjectOrNull(json, "order", PaymentOrder.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final StoredValuePurchaseRequest toConvert)
            throws JSONException {
        final JSONObject json = new JSONObject();

        if (toConvert.getStoredValuePaymentRequestBody() != null) {
            // A payment request body is written inside its own wrapper key.
            converterUtils.putObject(json, "svaPaymentRequest",
                    toConvert.getStoredValuePaymentRequestBody());
        } else {
            // Otherwise, the request fields are written to the JSON directly.
            converterUtils.putString(json, "ledgerPosition", toConvert.getLedgerPosition());
            converterUtils.putObject(json, "price", toConvert.getPrice());
            converterUtils.putString(json, "reason", toConvert.getReason());
            converterUtils.putString(json, "svaId", toConvert.getSvaId());
            converterUtils.putObject(json, "userIdentity", toConvert.getUserIdentity());
        }

        // Unlike the flat fields above, order is passed to the helper only when it is non-null, so
        // a null order leaves the key out; productItems below follows the same rule. Example: with
        // a body set and no order, the JSON holds svaPaymentRequest plus productItems if that is
        // set.
        if (toConvert.getOrder() != null) {
            converterUtils.putObject(json, "order", toConvert.getOrder());
        }

        if (toConvert.getPaymentProducts() != null) {
            converterUtils.putObject(json, "productItems", toConvert.getPaymentProducts());
        }

        return json;
    }
}
