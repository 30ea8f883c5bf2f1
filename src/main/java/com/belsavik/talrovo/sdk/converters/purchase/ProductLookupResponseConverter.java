/*
 * Converts a product lookup response to and from JSON, whose only field is the list of products
 * stored under lookupData. Reading and writing use the same key. The shared utilities passed in go
 * both to the broker base class and to this class's own field for the list conversion.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.internal.models.purchase.ProductLookupResponse;

import java.util.Collections;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductLookupResponseConverter extends
        BrokerResponseConverter<ProductLookupResponse> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public ProductLookupResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(converterUtils, ProductLookupResponse.class);
        this.converterUtils = converterUtils;
    }

    @Override
    public ProductLookupResponse responseFromJsonObject(final JSONObject json) throws JSONException {
        // An empty list, not null, is passed as getList's default value for lookupData, and each
        // element is converted by class as a Product.
        return new ProductLookupResponse(
                converterUtils.getList(
                        json,
                        "lookupData",
                        Product.class, Collections.<Product>emptyList()
                )
        );
    }

    @Override
    public JSONObject responseToJsonObject(final ProductLookupResponse object) throws JSONException {
        final JSONObject json = new JSONObject();
        converterUtils.putList(json, "lookupData", object.getLookupData());
        return json;
    }
}
