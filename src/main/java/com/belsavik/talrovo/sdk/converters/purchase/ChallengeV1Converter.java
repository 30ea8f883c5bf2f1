/*
 * Converts a ChallengeV1 made of five strings, md, paReq, termUrl, url and version, each copied
 * through JsonConverterUtils unchanged in both directions.
 */
package com.belsavik.talrovo.sdk.converters.purchase;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.ChallengeV1;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeV1Converter extends BaseConverter<ChallengeV1> {

    @Nonnull
    private final JsonConverterUtils jsonUtils;

    public ChallengeV1Converter(@Nonnull final JsonConverterUtils jsonUtils) {
        super(ChallengeV1.class);
        this.jsonUtils = jsonUtils;
    }

    @Nonnull
    @Override
    public ChallengeV1 fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // All five are read with getStringOrNull, and none is decoded or validated here. Because
        // every parameter is a String, the argument order must match the ChallengeV1 constructor
        // exactly, or values land in the wrong fields without a compile error.
        return new ChallengeV1(
                jsonUtils.getStringOrNull(jsonObject, "md"),
                jsonUtils.getStringOrNull(jsonObject, "paReq"),
                jsonUtils.getStringOrNull(jsonObject, "termUrl"),
                jsonUtils.getStringOrNull(jsonObject, "url"),
                jsonUtils.getStringOrNull(jsonObject, "version")
        );
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final ChallengeV1 object) throws JSONException {
        final JSONObject json = new JSONObject();
        // The written keys must be the same literals that fromJsonObject reads, so renaming one
        // here breaks reading back a written challenge.
        jsonUtils.putString(json, "md", object.getMd());
        jsonUtils.putString(json, "paReq", object.getPaReq());
        jsonUtils.putString(json, "termUrl", object.getTermUrl());
        jsonUtils.putString(json, "url", object.getUrl());
        jsonUtils.putString(json, "version", object.getVersion());
        return json;
    }
}
