/*
 * Converts a NewCardConfirmation model to and from JSON. fromJsonObject reads four string keys
 * through the shared JsonConverterUtils and passes them to the model constructor in a fixed order.
 * toJsonObject writes the same four keys from the model's getters. Both methods use the same key
 * names, so renaming a key in one without the other loses that field on a round trip.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.NewCardConfirmation;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCardConfirmationConverter extends BaseConverter<NewCardConfirmation> {

    /**
     * Helper supplied by the caller. Every key this converter reads or writes goes through it.
     */
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public NewCardConfirmationConverter(@Nonnull final JsonConverterUtils converterUtils) {
        // Hands BaseConverter the model class this converter handles.
        super(NewCardConfirmation.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public NewCardConfirmation fromJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // The four values are passed by position: cardholder name, first six, last four, approval
        // code. All four come from the same helper call and share one type, so swapping two of
        // them would still compile.
        return new NewCardConfirmation(
                converterUtils.getStringOrNull(jsonObject, "cardholderName"),
                converterUtils.getStringOrNull(jsonObject, "firstSix"),
                converterUtils.getStringOrNull(jsonObject, "lastFour"),
                converterUtils.getStringOrNull(jsonObject, "approvalCode")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final NewCardConfirmation object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "cardholderName", object.getCardholderName());
        converterUtils.putString(jsonObject, "firstSix", object.getFirstSix());
        converterUtils.putString(jsonObject, "lastFour", object.getLastFour());
        converterUtils.putString(jsonObject, "approvalCode", object.getApprovalCode());
        return jsonObject;
    }

}
