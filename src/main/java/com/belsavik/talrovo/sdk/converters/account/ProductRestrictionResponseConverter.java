/*
 * Converts the broker's product restriction answer, a JSON object holding one array under
 * productRestrictions. On read, getList is given ProductRestrictionInternal.class as the element
 * type. On write, putList receives the model's list under the same key, so a round trip keeps the
 * key name.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.network.BrokerResponseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.ProductRestrictionResponse;
import com.belsavik.talrovo.sdk.internal.models.account.ProductRestrictionInternal;
import java.util.ArrayList;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the list of product restrictions the broker answers with. */
public class ProductRestrictionResponseConverter extends BrokerResponseConverter<ProductRestrictionResponse> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public ProductRestrictionResponseConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(jsonConverterUtils, ProductRestrictionResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public ProductRestrictionResponse responseFromJsonObject(final JSONObject json) throws JSONException {
        // A new ArrayList is created on every call and passed as the last argument, so no two
        // parsed responses are ever handed the same list instance.
        return new ProductRestrictionResponse(jsonConverterUtils.getList(json, "productRestrictions",
                ProductRestrictionInternal.class, new ArrayList<ProductRestrictionInternal>()));
    }

    @Override
    public JSONObject responseToJsonObject(final ProductRestrictionResponse source) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putList(json, "productRestrictions", source.productRestrictions);
        return json;
    }
}
