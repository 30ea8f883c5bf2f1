/*
 * Converts a CalculateFeeRequest, which holds line item summaries under the key products. It plugs
 * into BrokerRequestConverter by overriding requestFromJsonObject and requestToJsonObject rather
 * than fromJsonObject and toJsonObject. The base class receives the same JsonConverterUtils that
 * this class keeps in its own field.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.purchase.CalculateFeeRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.LineItemSummary;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CalculateFeeRequestConverter extends BrokerRequestConverter<CalculateFeeRequest> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public CalculateFeeRequestConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(jsonUtils, CalculateFeeRequest.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public CalculateFeeRequest requestFromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Each products entry is decoded as a LineItemSummary, an object with an integer productId
        // and quantity, and the list defaults to empty.
        return new CalculateFeeRequest(
                jsonUtils.getList(jsonObject, "products", LineItemSummary.class, Collections.emptyList())
        );
    }

    @Nonnull
    @Override
    public JSONObject requestToJsonObject(@Nonnull final CalculateFeeRequest object) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putList(json, "products", object.getLineItemSummaries());
        return json;
    }
}
