/*
 * Maps an Address to and from a flat JSON object with five string keys: addressLine1, city, state,
 * postCode and countryCode. Both directions go through the shared JsonConverterUtils helper. The
 * constructor passes Address.class to BaseConverter so the base knows which model type this
 * converter handles.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Address;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressConverter extends BaseConverter<Address> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public AddressConverter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(Address.class);

        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public Address fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Each field is read with getStringOrNull, in the order of the Address constructor's
        // parameters. All five are Strings, so reordering these lines still compiles but silently
        // swaps fields such as city and state.
        return new Address(
                jsonUtils.getStringOrNull(jsonObject, "addressLine1"),
                jsonUtils.getStringOrNull(jsonObject, "city"),
                jsonUtils.getStringOrNull(jsonObject, "state"),
                jsonUtils.getStringOrNull(jsonObject, "postCode"),
                jsonUtils.getStringOrNull(jsonObject, "countryCode")
                );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final Address object) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonUtils.putString(json, "addressLine1", object.getAddressLine1());
        jsonUtils.putString(json, "city", object.getCity());
        jsonUtils.putString(json, "state", object.getState());
        jsonUtils.putString(json, "postCode", object.getPostCode());
        jsonUtils.putString(json, "countryCode", object.getCountryCode());
        return json;
    }
}
