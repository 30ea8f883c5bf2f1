package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.SelectableFareBlock;

<<<<<<< HEAD
import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fare blocks a device type can select.
=======
import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link SelectableFareBlock}.
>>>>>>> sdkrest
 */
public class SelectableFareBlockConverter extends BaseConverter<SelectableFareBlock> {

    @Nonnull
<<<<<<< HEAD
    private final JsonConverterUtils jsonConverterUtils;

    public SelectableFareBlockConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(SelectableFareBlock.class);
        this.jsonConverterUtils = jsonConverterUtils;
=======
    private final JsonConverterUtils converterUtils;

    public SelectableFareBlockConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(SelectableFareBlock.class);
        this.converterUtils = converterUtils;
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
    public SelectableFareBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
<<<<<<< HEAD
        final SelectableFareBlock object = new SelectableFareBlock();
        object.deviceType = jsonConverterUtils.getStringOrNull(jsonObject, "deviceType");
        object.fareBlocks = jsonConverterUtils.getListOrNull(jsonObject, "fareBlocks", Integer.class);
        return object;
=======
        final SelectableFareBlock selectableFareBlock = new SelectableFareBlock();
        selectableFareBlock.deviceType = converterUtils.getStringOrNull(jsonObject, "deviceType");
        selectableFareBlock.fareBlocks = converterUtils.getListOrNull(jsonObject, "fareBlocks", Integer.class);
        return selectableFareBlock;
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
<<<<<<< HEAD
    public JSONObject toJsonObject(@Nonnull final SelectableFareBlock object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "deviceType", object.deviceType);
        jsonConverterUtils.putList(jsonObject, "fareBlocks", object.fareBlocks);
        return jsonObject;
    }

=======
    public JSONObject toJsonObject(@Nonnull final SelectableFareBlock data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putString(jsonObject, "deviceType", data.deviceType);
        converterUtils.putList(jsonObject, "fareBlocks", data.fareBlocks);
        return jsonObject;
    }
>>>>>>> sdkrest
}
