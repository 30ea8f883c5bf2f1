/*
 * Maps RiderTypeRestriction to and from a JSON object with one string key, "name".
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.purchase.RiderTypeRestriction;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class RiderTypeRestrictionConverter extends BaseConverter<RiderTypeRestriction> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public RiderTypeRestrictionConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(RiderTypeRestriction.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public RiderTypeRestriction fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // "name" is read with getStringOrNull and is the constructor's only argument. No check on
        // its value is made here.
        return new RiderTypeRestriction(
            converterUtils.getStringOrNull(jsonObject, "name")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RiderTypeRestriction buildable) throws JSONException {
        // The same "name" key is written back, which keeps read and write symmetric.
        JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "name", buildable.getName());
        return obj;
    }
}
