/*
 * Converts a saved-card confirmation between its model and JSON using four string keys:
 * approvalCode, cardholderName, firstSix and lastFour. Each key is read through getStringOrNull
 * and written through putString under the same name.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.SavedCardConfirmation;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCardConfirmationConverter extends BaseConverter<SavedCardConfirmation> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public SavedCardConfirmationConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(SavedCardConfirmation.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public SavedCardConfirmation fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // All four arguments are Strings passed by position: approvalCode, cardholderName,
        // firstSix, lastFour. Reordering them would compile but would mix up the fields.
        return new SavedCardConfirmation(
            converterUtils.getStringOrNull(jsonObject, "approvalCode"),
            converterUtils.getStringOrNull(jsonObject, "cardholderName"),
            converterUtils.getStringOrNull(jsonObject, "firstSix"),
            converterUtils.getStringOrNull(jsonObject, "lastFour")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final SavedCardConfirmation buildable) throws JSONException {
        // Each key written here matches a key read in fromJsonObject, so the output reads back
        // into the same fields.
        final JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "approvalCode", buildable.getApprovalCode());
        converterUtils.putString(obj, "cardholderName", buildable.getCardholderName());
        converterUtils.putString(obj, "firstSix", buildable.getFirstSix());
        converterUtils.putString(obj, "lastFour", buildable.getLastFour());
        return obj;
    }
}
