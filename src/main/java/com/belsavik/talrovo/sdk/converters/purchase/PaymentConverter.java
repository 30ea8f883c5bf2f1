/*
 * Converts a Payment to and from JSON. It holds an integer amount plus three nested parts under
 * the keys "card", "savedCard" and "auth3dsOptions". The nested parts are decoded by passing
 * NewCard.class, SavedCard.class and Auth3DSOptions.class to the shared helper, and encoded with
 * putObject. Both directions use identical keys, so they must be changed together.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSOptions;
import com.belsavik.talrovo.sdk.internal.models.purchase.NewCard;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.purchase.SavedCard;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentConverter extends BaseConverter<Payment> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaymentConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Payment.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Payment fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The amount uses getInteger while the nested parts use getObjectOrNull. Nothing here
        // checks whether card and savedCard are both set or both absent.
        return new Payment(
                converterUtils.getInteger(jsonObject, "amount"),
                converterUtils.getObjectOrNull(jsonObject, "card", NewCard.class),
                converterUtils.getObjectOrNull(jsonObject, "savedCard", SavedCard.class),
                converterUtils.getObjectOrNull(jsonObject, "auth3dsOptions", Auth3DSOptions.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Payment payment) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The amount is written with putInteger to mirror getInteger on read. The three nested
        // parts go through putObject, and the helper decides how a null part is handled.
        converterUtils.putInteger(jsonObject, "amount", payment.getAmount());
        converterUtils.putObject(jsonObject, "card", payment.getCard());
        converterUtils.putObject(jsonObject, "savedCard", payment.getSavedCard());
        converterUtils.putObject(jsonObject, "auth3dsOptions", payment.getAuth3DSOptions());
        return jsonObject;
    }

}
