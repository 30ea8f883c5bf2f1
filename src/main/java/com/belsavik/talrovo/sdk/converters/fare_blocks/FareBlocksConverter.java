package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlocks;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.VersionedFareBlock;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link FareBlocks}.
 */
public class FareBlocksConverter extends BaseConverter<FareBlocks> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public FareBlocksConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(FareBlocks.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public FareBlocks fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final FareBlocks fareBlocks = new FareBlocks();
        fareBlocks.versionedFareBlocks = converterUtils.getListOrNull(jsonObject, "versionedFareBlocks", VersionedFareBlock.class);
        return fareBlocks;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final FareBlocks data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putList(jsonObject, "versionedFareBlocks", data.versionedFareBlocks);
        return jsonObject;
    }
}
