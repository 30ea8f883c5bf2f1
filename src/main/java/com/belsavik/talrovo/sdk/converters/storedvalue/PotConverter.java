/*
 * Converts a Pot, an amount with its currency code and nested top-up restrictions, to and from a
 * JSONObject through the shared JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.Pot;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpRestrictions;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PotConverter extends BaseConverter<Pot> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PotConverter(@Nonnull JsonConverterUtils converterUtils) {
        super(Pot.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Pot fromJsonObject(@Nonnull JSONObject jsonObject) throws JSONException {
        // The amount is a plain Long paired with a separate currencyCode string rather than a
        // Money object. topupRestrictions is built by class as TopUpRestrictions.
        return new Pot(
                converterUtils.getLongOrNull(jsonObject, "amount"),
                converterUtils.getStringOrNull(jsonObject, "currencyCode"),
                converterUtils.getObjectOrNull(jsonObject, "topupRestrictions", TopUpRestrictions.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull Pot toConvert) throws JSONException {
        final JSONObject json = new JSONObject();

        // Uses the same three keys as the reader and writes them from the public fields. The key
        // is spelled topupRestrictions and must match on both sides.
        converterUtils.putLong(json, "amount", toConvert.amount);
        converterUtils.putString(json, "currencyCode",toConvert.currencyCode);
        converterUtils.putObject(json, "topupRestrictions", toConvert.topupRestrictions);

        return json;
    }
}
