/*
 * Converts Money to a two-key JSON object and back, with the amount handled as a long and the
 * currency code as a string.
 */
package com.belsavik.talrovo.sdk.converters.common;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.common.Money;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link Money}: an amount in minor units and a
 * currency code, under the keys the stored-value pots use.
 */
public class MoneyConverter extends BaseConverter<Money> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public MoneyConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(Money.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public Money fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Both keys use Required getters, unlike the other common converters, which read every key
        // through getStringOrNull. The amount is a whole long, so no fractional part can pass
        // through this converter.
        return new Money(
                converterUtils.getRequiredLong(jsonObject, "amount"),
                converterUtils.getRequiredString(jsonObject, "currencyCode")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Money money) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // putLong keeps the amount as an integer; a double would lose exactness above 2^53, for
        // example 9007199254740993 would become 9007199254740992.
        converterUtils.putLong(jsonObject, "amount", money.getAmount());
        converterUtils.putString(jsonObject, "currencyCode", money.getCurrencyCode());
        return jsonObject;
    }
}
