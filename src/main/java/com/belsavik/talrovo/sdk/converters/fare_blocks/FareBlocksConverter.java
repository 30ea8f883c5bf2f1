/*
 * Converts the FareBlocks root object, whose only field is a list that is read with
 * VersionedFareBlock.class as its element type, so each entry becomes a VersionedFareBlock.
 */
package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlocks;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.VersionedFareBlock;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The brand's fare blocks file: its versions under versionedFareBlocks.
 */
public class FareBlocksConverter extends BaseConverter<FareBlocks> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public FareBlocksConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(FareBlocks.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public FareBlocks fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final FareBlocks object = new FareBlocks();
        // The element class tells getListOrNull what each entry should become; since this is the
        // only field, the result holds nothing but that list.
        object.versionedFareBlocks = jsonConverterUtils.getListOrNull(jsonObject, "versionedFareBlocks", VersionedFareBlock.class);
        return object;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final FareBlocks object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // putList receives the same field the read side fills, so the root round-trips through
        // that one key.
        jsonConverterUtils.putList(jsonObject, "versionedFareBlocks", object.versionedFareBlocks);
        return jsonObject;
    }

}
