/*
 * Maps RequiredIdentityInformation to and from a JSON object with a single string key, "type".
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.RequiredIdentityInformation;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class RequiredIdentityInformationConverter extends BaseConverter<RequiredIdentityInformation> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public RequiredIdentityInformationConverter(
        @Nonnull final JsonConverterUtils converterUtils
    ) {
        super(RequiredIdentityInformation.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public RequiredIdentityInformation fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // "type" is read with getStringOrNull and passed straight to the constructor. No check on
        // its value happens here, so whatever string the JSON carries reaches the model.
        return new RequiredIdentityInformation(converterUtils.getStringOrNull(jsonObject, "type"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final RequiredIdentityInformation buildable) throws JSONException {
        // The same "type" key is written back, so an object written here reads back through
        // fromJsonObject.
        final JSONObject obj = new JSONObject();
        converterUtils.putString(obj, "type", buildable.getType());
        return obj;
    }
}
