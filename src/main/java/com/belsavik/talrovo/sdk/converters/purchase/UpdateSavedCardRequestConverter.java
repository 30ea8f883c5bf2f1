/*
 * Converts the request that updates a saved card's holder names, address and expiry date between
 * the model and a JSONObject. Both directions use the same five keys. The address is a nested
 * object handled by class through the shared JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Address;
import com.belsavik.talrovo.sdk.internal.models.purchase.UpdateSavedCardRequest;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSavedCardRequestConverter extends BaseConverter<UpdateSavedCardRequest> {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public UpdateSavedCardRequestConverter(
            @Nonnull final JsonConverterUtils converterUtils
    ) {
        super(UpdateSavedCardRequest.class);

        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public UpdateSavedCardRequest fromJsonObject(@Nonnull final JSONObject json)
            throws JSONException {
        // Arguments are positional: cardholderName, firstName, lastName, address, expiryDate.
        // Reordering these reads would still compile but would silently swap string fields such as
        // firstName and lastName.
        return new UpdateSavedCardRequest(
                converterUtils.getStringOrNull(json, "cardholderName"),
                converterUtils.getStringOrNull(json, "firstName"),
                converterUtils.getStringOrNull(json, "lastName"),
                converterUtils.getObjectOrNull(json, "address", Address.class),
                converterUtils.getStringOrNull(json, "expiryDate")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final UpdateSavedCardRequest toConvert)
            throws JSONException {
        final JSONObject json = new JSONObject();

        // Each field goes to the helper whatever its value, in the same order the reader uses.
        // expiryDate stays a string in both directions and is not parsed here.
        converterUtils.putString(json, "cardholderName", toConvert.getCardholderName());
        converterUtils.putString(json, "firstName", toConvert.getFirstName());
        converterUtils.putString(json, "lastName", toConvert.getLastName());
        converterUtils.putObject(json, "address", toConvert.getAddress());
        converterUtils.putString(json, "expiryDate", toConvert.getExpiryDate());

        return json;
    }
}
