package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlock;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.SelectableFareBlock;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.VersionedFareBlock;

<<<<<<< HEAD
import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One version of the fare blocks, valid from its date.
=======
import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link VersionedFareBlock}.
>>>>>>> sdkrest
 */
public class VersionedFareBlockConverter extends BaseConverter<VersionedFareBlock> {

    @Nonnull
<<<<<<< HEAD
    private final JsonConverterUtils jsonConverterUtils;

    public VersionedFareBlockConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(VersionedFareBlock.class);
        this.jsonConverterUtils = jsonConverterUtils;
=======
    private final JsonConverterUtils converterUtils;

    public VersionedFareBlockConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(VersionedFareBlock.class);
        this.converterUtils = converterUtils;
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
    public VersionedFareBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
<<<<<<< HEAD
        final VersionedFareBlock object = new VersionedFareBlock();
        object.validFrom = jsonConverterUtils.getStringOrNull(jsonObject, "validFrom");
        object.isDefault = jsonConverterUtils.getBoolean(jsonObject, "isDefault", false);
        object.fareBlocks = jsonConverterUtils.getListOrNull(jsonObject, "fareBlocks", FareBlock.class);
        object.selectableFareBlocks = jsonConverterUtils.getListOrNull(jsonObject, "selectableFareBlocks", SelectableFareBlock.class);
        return object;
=======
        final VersionedFareBlock versionedFareBlock = new VersionedFareBlock();
        versionedFareBlock.validFrom = converterUtils.getStringOrNull(jsonObject, "validFrom");
        versionedFareBlock.isDefault = converterUtils.getBoolean(jsonObject, "isDefault", false);
        versionedFareBlock.fareBlocks = converterUtils.getListOrNull(jsonObject, "fareBlocks", FareBlock.class);
        versionedFareBlock.selectableFareBlocks = converterUtils.getListOrNull(jsonObject, "selectableFareBlocks", SelectableFareBlock.class);
        return versionedFareBlock;
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
<<<<<<< HEAD
    public JSONObject toJsonObject(@Nonnull final VersionedFareBlock object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "validFrom", object.validFrom);
        jsonConverterUtils.putBoolean(jsonObject, "isDefault", object.isDefault);
        jsonConverterUtils.putList(jsonObject, "fareBlocks", object.fareBlocks);
        jsonConverterUtils.putList(jsonObject, "selectableFareBlocks", object.selectableFareBlocks);
        return jsonObject;
    }

=======
    public JSONObject toJsonObject(@Nonnull final VersionedFareBlock data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "validFrom", data.validFrom);
        converterUtils.putBoolean(jsonObject, "isDefault", data.isDefault);
        converterUtils.putList(jsonObject, "fareBlocks", data.fareBlocks);
        converterUtils.putList(jsonObject, "selectableFareBlocks", data.selectableFareBlocks);
        return jsonObject;
    }
>>>>>>> sdkrest
}
