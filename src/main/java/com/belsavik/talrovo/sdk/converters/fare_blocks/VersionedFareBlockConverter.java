package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlock;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.SelectableFareBlock;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.VersionedFareBlock;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link VersionedFareBlock}.
 */
public class VersionedFareBlockConverter extends BaseConverter<VersionedFareBlock> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public VersionedFareBlockConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(VersionedFareBlock.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public VersionedFareBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final VersionedFareBlock versionedFareBlock = new VersionedFareBlock();
        versionedFareBlock.validFrom = converterUtils.getStringOrNull(jsonObject, "validFrom");
        versionedFareBlock.isDefault = converterUtils.getBoolean(jsonObject, "isDefault", false);
        versionedFareBlock.fareBlocks = converterUtils.getListOrNull(jsonObject, "fareBlocks", FareBlock.class);
        versionedFareBlock.selectableFareBlocks = converterUtils.getListOrNull(jsonObject, "selectableFareBlocks", SelectableFareBlock.class);
        return versionedFareBlock;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final VersionedFareBlock data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "validFrom", data.validFrom);
        converterUtils.putBoolean(jsonObject, "isDefault", data.isDefault);
        converterUtils.putList(jsonObject, "fareBlocks", data.fareBlocks);
        converterUtils.putList(jsonObject, "selectableFareBlocks", data.selectableFareBlocks);
        return jsonObject;
    }
}
