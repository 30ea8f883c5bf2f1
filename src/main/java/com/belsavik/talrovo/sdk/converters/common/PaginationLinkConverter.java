/*
 * Converts a PaginationLink, made of the two strings href and start, to and from JSON, using its
 * public fields on the write side instead of getters.
 */
package com.belsavik.talrovo.sdk.converters.common;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.common.PaginationLink;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link PaginationLink}.
 */
public class PaginationLinkConverter extends BaseConverter<PaginationLink> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public PaginationLinkConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(PaginationLink.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public PaginationLink fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Both values go through getStringOrNull. The order href then start must match the
        // PaginationLink constructor, because both are String and a swap would compile.
        return new PaginationLink(
                converterUtils.getStringOrNull(jsonObject, "href"),
                converterUtils.getStringOrNull(jsonObject, "start")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final PaginationLink data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The fields are read directly, and the same two key literals as the read side are used,
        // so a link round-trips unchanged.
        converterUtils.putString(jsonObject, "href", data.href);
        converterUtils.putString(jsonObject, "start", data.start);
        return jsonObject;
    }
}
