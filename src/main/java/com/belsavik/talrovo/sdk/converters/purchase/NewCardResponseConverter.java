/*
 * Converts a NewCardResponse to and from JSON using three string keys: cardholderName, firstSix
 * and lastFour. Reading and writing both go through the shared JsonConverterUtils with the same
 * key names, so the two methods must stay in step for a model to survive a round trip.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.NewCardResponse;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCardResponseConverter extends BaseConverter<NewCardResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public NewCardResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(NewCardResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public NewCardResponse fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Same keys as NewCardConfirmationConverter without approvalCode. The three values are
        // passed by position in the constructor's order.
        return new NewCardResponse(
                converterUtils.getStringOrNull(jsonObject, "cardholderName"),
                converterUtils.getStringOrNull(jsonObject, "firstSix"),
                converterUtils.getStringOrNull(jsonObject, "lastFour")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final NewCardResponse object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Keys here must match the ones read above, character for character.
        converterUtils.putString(jsonObject, "cardholderName", object.getCardholderName());
        converterUtils.putString(jsonObject, "firstSix", object.getFirstSix());
        converterUtils.putString(jsonObject, "lastFour", object.getLastFour());
        return jsonObject;
    }

}
