/*
 * Converts CompositeProductDetails to and from JSON with four keys. It builds instances through
 * the model's builder when reading and uses its getters when writing.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.ticket.CompositeProductDetails;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class CompositeProductDetailsConverter extends BaseConverter<CompositeProductDetails> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public CompositeProductDetailsConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(CompositeProductDetails.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public CompositeProductDetails fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // JSON keys and builder names differ: name feeds productName and productStrapline feeds
        // ticketStrapline, while fareType and size keep their names. Strings absent from the JSON
        // stay null.
        return CompositeProductDetails.builder()
            .fareType(jsonConverterUtils.getStringOrNull(jsonObject, "fareType"))
            .productName(jsonConverterUtils.getStringOrNull(jsonObject, "name"))
            .ticketStrapline(jsonConverterUtils.getStringOrNull(jsonObject, "productStrapline"))
            .size(jsonConverterUtils.getInteger(jsonObject, "size"))
            .build();
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final CompositeProductDetails object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        // The writer reads getName and getProductStrapline for those two keys. For output to parse
        // back, the values given to productName and ticketStrapline must be what these getters
        // return.
        jsonConverterUtils.putInteger(jsonObject, "size", object.getSize());
        jsonConverterUtils.putString(jsonObject, "fareType", object.getFareType());
        jsonConverterUtils.putString(jsonObject, "name", object.getName());
        jsonConverterUtils.putString(jsonObject, "productStrapline", object.getProductStrapline());

        return jsonObject;
    }

}
