/*
 * Converts a CalculateFeeResponse, whose only field is a transactionFee Price. It overrides the
 * response hooks of BrokerResponseConverter rather than fromJsonObject and toJsonObject, and it
 * passes the base class the same JsonConverterUtils that it keeps itself.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.internal.models.purchase.CalculateFeeResponse;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CalculateFeeResponseConverter extends BrokerResponseConverter<CalculateFeeResponse> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public CalculateFeeResponseConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(jsonUtils, CalculateFeeResponse.class);
        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public CalculateFeeResponse responseFromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // The fee is read through getObjectOrNull rather than a Required getter and is decoded by
        // passing Price.class. It is written back under the same transactionFee key.
        return new CalculateFeeResponse(
                jsonUtils.getObjectOrNull(jsonObject, "transactionFee", Price.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject responseToJsonObject(@Nonnull final CalculateFeeResponse object) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putObject(json, "transactionFee", object.getTransactionFee());
        return json;
    }
}
