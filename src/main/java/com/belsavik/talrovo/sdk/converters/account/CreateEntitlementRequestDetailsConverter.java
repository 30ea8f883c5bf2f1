/*
 * Converts CreateEntitlementRequestDetails to and from JSON. Field and key names differ: productId
 * is stored under productRestrictionName, quantity under productRestrictionId, and reference under
 * proofId. Both directions use the same pairing, so a value written by toJsonObject is read back
 * into the same field.
 */
package com.belsavik.talrovo.sdk.converters.account;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.account.CreateEntitlementRequestDetails;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts the details of an entitlement to create. */
public class CreateEntitlementRequestDetailsConverter extends BaseConverter<CreateEntitlementRequestDetails> {

    /**
     * The helper used for every key, set once.
     */
    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public CreateEntitlementRequestDetailsConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(CreateEntitlementRequestDetails.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public CreateEntitlementRequestDetails fromJsonObject(@Nonnull final JSONObject json) throws JSONException {
        // Starts from an empty object and assigns three fields; any other field keeps its
        // constructed value.
        final CreateEntitlementRequestDetails details = new CreateEntitlementRequestDetails();
        details.productId = jsonConverterUtils.getStringOrNull(json, "productRestrictionName");
        // Example: {"productRestrictionName":"P","productRestrictionId":3,"proofId":"R"} gives
        // productId P, quantity 3 and reference R.
        details.quantity = jsonConverterUtils.getInteger(json, "productRestrictionId");
        details.reference = jsonConverterUtils.getStringOrNull(json, "proofId");
        return details;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final CreateEntitlementRequestDetails source) throws JSONException {
        // Writes the three keys read above, each from the field it was read into.
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, "productRestrictionName", source.productId);
        jsonConverterUtils.putInteger(json, "productRestrictionId", source.quantity);
        jsonConverterUtils.putString(json, "proofId", source.reference);
        return json;
    }
}
