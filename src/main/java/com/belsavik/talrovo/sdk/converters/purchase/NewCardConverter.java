/*
 * Converts a NewCard model to and from JSON: six strings, a nested address and two flags.
 * fromJsonObject gathers these through the shared JsonConverterUtils and builds the model in one
 * constructor call. toJsonObject writes the same nine keys back from the getters. The nested
 * address is decoded by passing Address.class to the helper, so this converter relies on the
 * helper handling that type.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Address;
import com.belsavik.talrovo.sdk.internal.models.purchase.NewCard;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCardConverter extends BaseConverter<NewCard> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public NewCardConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(NewCard.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public NewCard fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The six strings share one type and must follow the constructor's order. Each flag is
        // wrapped in Boolean.TRUE.equals, so a missing, null or false value all become false. For
        // example, {"shouldSave": true} gives true, while an absent "enableMit" gives false rather
        // than null.
        return new NewCard(
                converterUtils.getStringOrNull(jsonObject, "cardholderName"),
                converterUtils.getStringOrNull(jsonObject, "firstName"),
                converterUtils.getStringOrNull(jsonObject, "lastName"),
                converterUtils.getStringOrNull(jsonObject, "cardNumber"),
                converterUtils.getStringOrNull(jsonObject, "expiryDate"),
                converterUtils.getStringOrNull(jsonObject, "securityCode"),
                converterUtils.getObjectOrNull(jsonObject, "address", Address.class),
                Boolean.TRUE.equals(converterUtils.getBooleanOrNull(jsonObject, "shouldSave")),
                Boolean.TRUE.equals(converterUtils.getBooleanOrNull(jsonObject, "enableMit"))
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final NewCard object) throws JSONException {
        // Built fresh on each call, so nothing is shared between calls.
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "cardholderName", object.getCardholderName());
        converterUtils.putString(jsonObject, "firstName", object.getFirstName());
        converterUtils.putString(jsonObject, "lastName", object.getLastName());
        converterUtils.putString(jsonObject, "cardNumber", object.getCardNumber());
        converterUtils.putString(jsonObject, "expiryDate", object.getExpiryDate());
        converterUtils.putString(jsonObject, "securityCode", object.getSecurityCode());
        // The address is handed to putObject as the model returns it. Whether a null address is
        // written or skipped is up to the helper.
        converterUtils.putObject(jsonObject, "address", object.getAddress());
        // The getter is named isEnableMIT but the JSON key is "enableMit". The key must keep this
        // exact casing to match what fromJsonObject reads.
        converterUtils.putBoolean(jsonObject, "shouldSave", object.isShouldSave());
        converterUtils.putBoolean(jsonObject, "enableMit", object.isEnableMIT());
        return jsonObject;
    }

}
