package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlocks;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.VersionedFareBlock;

<<<<<<< HEAD
import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The brand's fare blocks file: its versions under versionedFareBlocks.
=======
import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link FareBlocks}.
>>>>>>> sdkrest
 */
public class FareBlocksConverter extends BaseConverter<FareBlocks> {

    @Nonnull
<<<<<<< HEAD
    private final JsonConverterUtils jsonConverterUtils;

    public FareBlocksConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(FareBlocks.class);
        this.jsonConverterUtils = jsonConverterUtils;
=======
    private final JsonConverterUtils converterUtils;

    public FareBlocksConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(FareBlocks.class);
        this.converterUtils = converterUtils;
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
    public FareBlocks fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
<<<<<<< HEAD
        final FareBlocks object = new FareBlocks();
        object.versionedFareBlocks = jsonConverterUtils.getListOrNull(jsonObject, "versionedFareBlocks", VersionedFareBlock.class);
        return object;
=======
        final FareBlocks fareBlocks = new FareBlocks();
        fareBlocks.versionedFareBlocks = converterUtils.getListOrNull(jsonObject, "versionedFareBlocks", VersionedFareBlock.class);
        return fareBlocks;
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
<<<<<<< HEAD
    public JSONObject toJsonObject(@Nonnull final FareBlocks object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putList(jsonObject, "versionedFareBlocks", object.versionedFareBlocks);
        return jsonObject;
    }

=======
    public JSONObject toJsonObject(@Nonnull final FareBlocks data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putList(jsonObject, "versionedFareBlocks", data.versionedFareBlocks);
        return jsonObject;
    }
>>>>>>> sdkrest
}
