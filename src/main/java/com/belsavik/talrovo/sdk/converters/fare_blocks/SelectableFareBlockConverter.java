package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.SelectableFareBlock;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link SelectableFareBlock}.
 */
public class SelectableFareBlockConverter extends BaseConverter<SelectableFareBlock> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public SelectableFareBlockConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(SelectableFareBlock.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public SelectableFareBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final SelectableFareBlock selectableFareBlock = new SelectableFareBlock();
        selectableFareBlock.deviceType = converterUtils.getStringOrNull(jsonObject, "deviceType");
        selectableFareBlock.fareBlocks = converterUtils.getListOrNull(jsonObject, "fareBlocks", Integer.class);
        return selectableFareBlock;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final SelectableFareBlock data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "deviceType", data.deviceType);
        converterUtils.putList(jsonObject, "fareBlocks", data.fareBlocks);
        return jsonObject;
    }
}
