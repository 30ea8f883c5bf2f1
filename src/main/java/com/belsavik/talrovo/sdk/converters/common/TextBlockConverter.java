/*
 * Converts a TextBlock to a JSON object with body and title keys and back again, using getters on
 * the write side.
 */
package com.belsavik.talrovo.sdk.converters.common;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.models.common.TextBlock;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link TextBlock}; both fields are optional.
 */
public class TextBlockConverter extends BaseConverter<TextBlock> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public TextBlockConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(TextBlock.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public TextBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Constructor arguments go body first, then title; both are String, so swapping them would
        // compile and store each text under the other name.
        return new TextBlock(
                converterUtils.getStringOrNull(jsonObject, "body"),
                converterUtils.getStringOrNull(jsonObject, "title")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final TextBlock textBlock) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The key strings here and above must match, or a round trip would not restore the block's
        // text.
        converterUtils.putString(jsonObject, "body", textBlock.getBody());
        converterUtils.putString(jsonObject, "title", textBlock.getTitle());
        return jsonObject;
    }
}
