/*
 * Converts a version-two purchase request between its model and JSON. The request has two nested
 * objects: an Auth3DSRequest under "auth3dsRequest" and PaymentProducts under "products". Both are
 * read and written through the shared converter utilities.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.talrovo.sdk.models.purchase.PaymentProducts;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseRequestV2Converter extends BaseConverter<PurchaseRequestV2> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PurchaseRequestV2Converter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PurchaseRequestV2.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PurchaseRequestV2 fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Both keys are read with getObjectOrNull rather than a required getter. The constructor
        // takes the Auth3DSRequest first and the products second.
        return new PurchaseRequestV2(
            converterUtils.getObjectOrNull(jsonObject, "auth3dsRequest", Auth3DSRequest.class),
            converterUtils.getObjectOrNull(jsonObject, "products", PaymentProducts.class)
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PurchaseRequestV2 buildable) throws JSONException {
        // The keys written here match the keys read in fromJsonObject, so the output reads back
        // into an equal set of fields.
        final JSONObject root = new JSONObject();
        converterUtils.putObject(root, "auth3dsRequest", buildable.getAuth3DSRequest());
        converterUtils.putObject(root, "products", buildable.getProducts());
        return root;
    }
}
