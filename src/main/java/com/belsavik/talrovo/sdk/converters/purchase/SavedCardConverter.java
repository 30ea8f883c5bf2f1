/*
 * Converts a SavedCard between its model and JSON. A saved card has two strings, "token" and
 * "securityCode", and a boolean flag, "enableMit". The flag is forced to a plain true or false on
 * read.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.SavedCard;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCardConverter extends BaseConverter<SavedCard> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public SavedCardConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(SavedCard.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public SavedCard fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        return new SavedCard(
            converterUtils.getStringOrNull(jsonObject, "token"),
            converterUtils.getStringOrNull(jsonObject, "securityCode"),
            Boolean.TRUE.equals(converterUtils.getBooleanOrNull(jsonObject, "enableMit"))
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull SavedCard buildable) throws JSONException {
        final JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "token", buildable.getToken());
        converterUtils.putString(obj, "securityCode", buildable.getSecurityCode());
        // The JSON key "enableMit" differs in case from the getter isEnableMIT. The key must match
        // the one read in fromJsonObject for a round trip.
        converterUtils.putBoolean(obj, "enableMit", buildable.isEnableMIT());
        return obj;
    }

}
