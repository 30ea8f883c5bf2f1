/*
 * Maps a SelectableFareBlock, a device type string paired with a list of Integer block ids, to and
 * from JSON through its public fields.
 */
package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.SelectableFareBlock;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fare blocks a device type can select.
 */
public class SelectableFareBlockConverter extends BaseConverter<SelectableFareBlock> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public SelectableFareBlockConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(SelectableFareBlock.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public SelectableFareBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final SelectableFareBlock object = new SelectableFareBlock();
        object.deviceType = jsonConverterUtils.getStringOrNull(jsonObject, "deviceType");
        // fareBlocks here holds Integer ids, while VersionedFareBlock has a key with the same name
        // that holds FareBlock objects; the element class passed is what tells the two apart.
        object.fareBlocks = jsonConverterUtils.getListOrNull(jsonObject, "fareBlocks", Integer.class);
        return object;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final SelectableFareBlock object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writes deviceType and the id list under the same keys the read side uses, so the two
        // directions stay paired.
        jsonConverterUtils.putString(jsonObject, "deviceType", object.deviceType);
        jsonConverterUtils.putList(jsonObject, "fareBlocks", object.fareBlocks);
        return jsonObject;
    }

}
