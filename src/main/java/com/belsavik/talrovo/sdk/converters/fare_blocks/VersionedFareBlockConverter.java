/*
 * Converts one VersionedFareBlock, made of a validFrom string, an isDefault flag and two lists
 * whose elements are FareBlock and SelectableFareBlock, between its public fields and JSON. The
 * element classes given to getListOrNull are the model types whose converters
 * FareBlocksConvertersProvider registers alongside this one.
 */
package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlock;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.SelectableFareBlock;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.VersionedFareBlock;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One version of the fare blocks, valid from its date.
 */
public class VersionedFareBlockConverter extends BaseConverter<VersionedFareBlock> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public VersionedFareBlockConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(VersionedFareBlock.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public VersionedFareBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final VersionedFareBlock object = new VersionedFareBlock();
        // validFrom is kept as a raw string; no date parsing happens here, so its format is
        // whatever the JSON holds.
        object.validFrom = jsonConverterUtils.getStringOrNull(jsonObject, "validFrom");
        // isDefault is read with false as an extra argument, the same form FareBlockConverter uses
        // for enabled.
        object.isDefault = jsonConverterUtils.getBoolean(jsonObject, "isDefault", false);
        // The element classes differ per list: fareBlocks here becomes FareBlock objects, not the
        // Integer ids that SelectableFareBlock stores under its own fareBlocks key.
        object.fareBlocks = jsonConverterUtils.getListOrNull(jsonObject, "fareBlocks", FareBlock.class);
        object.selectableFareBlocks = jsonConverterUtils.getListOrNull(jsonObject, "selectableFareBlocks", SelectableFareBlock.class);
        return object;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final VersionedFareBlock object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writes the four keys read above, so validFrom, isDefault and both lists round-trip under
        // the same names.
        jsonConverterUtils.putString(jsonObject, "validFrom", object.validFrom);
        jsonConverterUtils.putBoolean(jsonObject, "isDefault", object.isDefault);
        jsonConverterUtils.putList(jsonObject, "fareBlocks", object.fareBlocks);
        jsonConverterUtils.putList(jsonObject, "selectableFareBlocks", object.selectableFareBlocks);
        return jsonObject;
    }

}
