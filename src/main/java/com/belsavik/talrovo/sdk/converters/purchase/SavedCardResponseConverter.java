/*
 * Converts a saved-card response between its model and JSON. It has three strings ("token",
 * "firstSix", "lastFour") and a nested MitAgreement object under "mitAgreement". Reads use OrNull
 * getters and writes use the matching put methods under the same keys.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.MitAgreement;
import com.belsavik.talrovo.sdk.internal.models.purchase.SavedCardResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCardResponseConverter extends BaseConverter<SavedCardResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public SavedCardResponseConverter(final @Nonnull JsonConverterUtils converterUtils) {
        super(SavedCardResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public SavedCardResponse fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Arguments go to the constructor by position as token, firstSix, lastFour, mitAgreement.
        // The three strings must stay in this order because swapping them still compiles.
        return new SavedCardResponse(
            converterUtils.getStringOrNull(jsonObject, "token"),
            converterUtils.getStringOrNull(jsonObject, "firstSix"),
            converterUtils.getStringOrNull(jsonObject, "lastFour"),
            converterUtils.getObjectOrNull(jsonObject, "mitAgreement", MitAgreement.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final SavedCardResponse buildable) throws JSONException {
        // Writes the same four keys that fromJsonObject reads, so the result reads back into the
        // same fields.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "token", buildable.getToken());
        converterUtils.putString(jsonObject, "firstSix", buildable.getFirstSix());
        converterUtils.putString(jsonObject, "lastFour", buildable.getLastFour());
        converterUtils.putObject(jsonObject, "mitAgreement", buildable.getMitAgreement());
        return jsonObject;
    }
}
