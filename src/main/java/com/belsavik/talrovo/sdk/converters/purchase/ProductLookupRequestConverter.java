/*
 * Converts a product lookup request to and from JSON, with a single criteria field holding a
 * Criteria object. The broker base class receives the shared utilities and the model class, while
 * this class keeps its own reference for the field-level conversions. Both directions use the same
 * key, so output written here can be parsed back.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerRequestConverter;
import com.belsavik.talrovo.sdk.internal.models.purchase.Criteria;
import com.belsavik.talrovo.sdk.internal.models.purchase.ProductLookupRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductLookupRequestConverter extends
        BrokerRequestConverter<ProductLookupRequest> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public ProductLookupRequestConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, ProductLookupRequest.class);
        this.converterUtils = converterUtils;
    }

    @Override
    public ProductLookupRequest requestFromJsonObject(final JSONObject json) throws JSONException {
        // The key read here must stay identical to the one written in requestToJsonObject, or a
        // written request will not parse back.
        return new ProductLookupRequest(
                converterUtils.getObjectOrNull(
                        json,
                        "criteria",
                        Criteria.class
                )
        );
    }

    @Override
    public JSONObject requestToJsonObject(final ProductLookupRequest object) throws JSONException {
        final JSONObject json = new JSONObject();
        converterUtils.putObject(json, "criteria", object.getCriteria());
        return json;
    }
}
