/*
 * Converts a Price to and from a JSONObject holding a currencyCode string and an integer amount.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceConverter extends BaseConverter<Price> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public PriceConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(Price.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public Price fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The constructor takes currencyCode first and amount second, the reverse of the put order
        // in toJsonObject. A missing currency stays null. amount is an integer, so a value such as
        // 250 stays 250, with no decimal scaling here.
        return new Price(
            jsonConverterUtils.getStringOrNull(jsonObject, "currencyCode"),
            jsonConverterUtils.getInteger(jsonObject, "amount"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Price object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putInteger(jsonObject, "amount", object.getAmount());
        jsonConverterUtils.putString(jsonObject, "currencyCode", object.getCurrencyCode());
        return jsonObject;
    }

}
