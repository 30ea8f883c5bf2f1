/*
 * Maps the version 1 purchase request to and from a JSON object of eight keys. These are the
 * amount as a Price, a description, the payments list, the products, a request reference, the user
 * identity, the order and a promotion validation key. Every key is read with an OrNull getter
 * rather than a required one. toJsonObject writes the same eight keys back through the shared
 * converterUtils, one put call each.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.talrovo.sdk.models.purchase.PaymentOrder;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts the version 1 purchase request, which pays with a list of card payments.
 */
public class PurchaseRequestV1Converter extends BaseConverter<PurchaseRequestV1> {

    /**
     * Helper used for every key in both directions, set once by the constructor.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PurchaseRequestV1Converter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PurchaseRequestV1.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PurchaseRequestV1 fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Arguments follow the constructor order, which starts with amount, not the field order.
        return new PurchaseRequestV1(
            converterUtils.getObjectOrNull(jsonObject, "amount", Price.class),
            converterUtils.getStringOrNull(jsonObject, "description"),
            converterUtils.getListOrNull(jsonObject, "payments", Payment.class),
            converterUtils.getObjectOrNull(jsonObject, "products", PaymentProducts.class),
            converterUtils.getStringOrNull(jsonObject, "requestReference"),
            converterUtils.getObjectOrNull(jsonObject, "userIdentity", UserIdentity.class),
            converterUtils.getObjectOrNull(jsonObject, "order", PaymentOrder.class),
            converterUtils.getStringOrNull(jsonObject, "promotionValidationKey")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PurchaseRequestV1 buildable) throws JSONException {
        final JSONObject obj = new JSONObject();
        // amount is a Price here, while the stored value top-up request carries its amount as
        // Money. The two requests do not share an amount type.
        converterUtils.putObject(obj, "amount", buildable.getAmount());
        converterUtils.putString(obj, "description", buildable.getDescription());
        // payments is a list of Payment written with putList. TopUpStoredValueRequestV1Converter
        // reads and writes the same Payment model, so a change to its layout affects both
        // requests.
        converterUtils.putList(obj, "payments", buildable.getPayments());
        converterUtils.putObject(obj, "products", buildable.getProducts());
        converterUtils.putString(obj, "requestReference", buildable.getRequestReference());
        converterUtils.putObject(obj, "userIdentity", buildable.getUserIdentity());
        // order is a PaymentOrder and products a PaymentProducts, both nested objects handed to
        // putObject whole.
        converterUtils.putObject(obj, "order", buildable.getOrder());
        converterUtils.putString(obj, "promotionValidationKey", buildable.getPromotionValidationKey());
        return obj;
    }
}
