/*
 * Maps an EBT card registration request to and from a JSON object with two string keys, cardNumber
 * and cardPin. Both fields are read with getStringOrNull and written with putString, so both
 * directions use the same keys and treat the two fields alike.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.RegisterEbtCardRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the EBT card registration body. */
public class RegisterEbtCardRequestConverter extends BaseConverter<RegisterEbtCardRequest> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public RegisterEbtCardRequestConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(RegisterEbtCardRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public RegisterEbtCardRequest fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // Neither field is read with a required getter, so this converter does not reject a body
        // that lacks a card number or a PIN.
        return new RegisterEbtCardRequest(
                jsonConverterUtils.getStringOrNull(json, "cardNumber"),
                jsonConverterUtils.getStringOrNull(json, "cardPin"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RegisterEbtCardRequest source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "cardNumber", source.cardNumber);
        jsonConverterUtils.putString(json, "cardPin", source.cardPin);
        return json;
    }
}
