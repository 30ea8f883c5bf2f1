/*
 * Converts a CardInternal between JSON and the model. Its fields are a card type, holder name,
 * expiry, label, first six and last four digits, a saved token, an optional Address, a list of
 * missing field names and two flags. Strings and the address are read with the OrNull getters,
 * missingFields defaults to an empty list, and the two flags are collapsed to primitives. Writing
 * emits the same eleven keys that reading consumes.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Address;
import com.belsavik.talrovo.sdk.internal.models.purchase.CardInternal;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CardInternalConverter extends BaseConverter<CardInternal> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public CardInternalConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(CardInternal.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public CardInternal fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Boolean.TRUE.equals turns each nullable flag into a plain boolean: TRUE gives true,
        // while FALSE and null both give false. For example, if getBooleanOrNull returns null for
        // mitEnabled, the card is built with mitEnabled false. requiresSecurityCode follows the
        // same rule.
        return new CardInternal(
                jsonUtils.getStringOrNull(jsonObject, "cardType"),
                jsonUtils.getStringOrNull(jsonObject, "cardholderName"),
                jsonUtils.getStringOrNull(jsonObject, "expiryDate"),
                jsonUtils.getStringOrNull(jsonObject, "label"),
                jsonUtils.getStringOrNull(jsonObject, "firstSix"),
                jsonUtils.getStringOrNull(jsonObject, "lastFour"),
                jsonUtils.getStringOrNull(jsonObject, "savedToken"),
                jsonUtils.getObjectOrNull(jsonObject, "address", Address.class),
                jsonUtils.getList(jsonObject, "missingFields", String.class, Collections.emptyList()),
                Boolean.TRUE.equals(jsonUtils.getBooleanOrNull(jsonObject, "mitEnabled")),
                Boolean.TRUE.equals(jsonUtils.getBooleanOrNull(jsonObject, "requiresSecurityCode"))
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final CardInternal object) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putString(json, "cardType", object.getCardType());
        jsonUtils.putString(json, "cardholderName", object.getCardholderName());
        jsonUtils.putString(json, "expiryDate", object.getExpiryDate());
        jsonUtils.putString(json, "label", object.getLabel());
        jsonUtils.putString(json, "firstSix", object.getFirstSix());
        jsonUtils.putString(json, "lastFour", object.getLastFour());
        jsonUtils.putString(json, "savedToken", object.getSavedToken());
        jsonUtils.putObject(json, "address", object.getAddress());
        jsonUtils.putList(json, "missingFields", object.getMissingFields());
        // The flags are written from the model's primitive values, so a flag that came in as null
        // is written back as an explicit false.
        jsonUtils.putBoolean(json, "mitEnabled", object.isMitEnabled());
        jsonUtils.putBoolean(json, "requiresSecurityCode", object.requiresSecurityCode());
        return json;
    }
}
