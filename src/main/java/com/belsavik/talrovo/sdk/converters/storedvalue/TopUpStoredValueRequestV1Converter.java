/*
 * Maps the version 1 stored value top-up request to and from JSON with seven keys. amount is a
 * Money object and payments a list of Payment. Beside them sit four strings (reason,
 * requestReference, ledgerPosition and svaId) and the userIdentity object. The read side uses
 * OrNull getters throughout, and the write side reads the model's public fields directly.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueRequestV1;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides {@link BaseConverter} implementation for {@link TopUpStoredValueRequestV1}.
 */
public class TopUpStoredValueRequestV1Converter extends BaseConverter<TopUpStoredValueRequestV1> {

    /**
     * Helper for both directions, fixed at construction.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TopUpStoredValueRequestV1Converter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TopUpStoredValueRequestV1.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TopUpStoredValueRequestV1 fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Argument order is amount, payments, reason, requestReference, ledgerPosition, svaId,
        // userIdentity. The four Strings sit next to each other, so a swap among them compiles but
        // mislabels the request.
        return new TopUpStoredValueRequestV1(
            converterUtils.getObjectOrNull(jsonObject, "amount", Money.class),
            converterUtils.getListOrNull(jsonObject, "payments", Payment.class),
            converterUtils.getStringOrNull(jsonObject, "reason"),
            converterUtils.getStringOrNull(jsonObject, "requestReference"),
            converterUtils.getStringOrNull(jsonObject, "ledgerPosition"),
            converterUtils.getStringOrNull(jsonObject, "svaId"),
            converterUtils.getObjectOrNull(jsonObject, "userIdentity", UserIdentity.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TopUpStoredValueRequestV1 request) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // amount is written as a Money object, unlike the Price that the purchase request uses for
        // its amount.
        converterUtils.putObject(jsonObject, "amount", request.amount);
        // payments goes through putList, the same call PurchaseRequestV1Converter uses for its
        // Payment list, so both requests lay out their payments alike.
        converterUtils.putList(jsonObject, "payments", request.payments);
        converterUtils.putString(jsonObject, "reason", request.reason);
        converterUtils.putString(jsonObject, "requestReference", request.requestReference);
        converterUtils.putString(jsonObject, "ledgerPosition", request.ledgerPosition);
        converterUtils.putString(jsonObject, "svaId", request.svaId);
        converterUtils.putObject(jsonObject, "userIdentity", request.userIdentity);
        return jsonObject;
    }
}
