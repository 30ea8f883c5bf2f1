/*
 * Maps the brand configuration to and from a JSON object with the single string key brandName. It
 * extends BaseConverter directly rather than a broker response converter, reading through the
 * constructor and writing through getBrandName.
 */
package com.belsavik.talrovo.sdk.converters.brand_data;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.brand_data.BrandConfigResponse;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link BrandConfigResponse}.
 */
public class BrandConfigResponseConverter extends BaseConverter<BrandConfigResponse> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public BrandConfigResponseConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(BrandConfigResponse.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public BrandConfigResponse fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // brandName is read with getStringOrNull, so an empty object still yields a configuration.
        return new BrandConfigResponse(converterUtils.getStringOrNull(jsonObject, "brandName"));
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final BrandConfigResponse data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "brandName", data.getBrandName());
        return jsonObject;
    }
}
