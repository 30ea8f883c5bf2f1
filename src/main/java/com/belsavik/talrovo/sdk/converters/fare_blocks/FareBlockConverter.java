package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlock;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link FareBlock}.
 */
public class FareBlockConverter extends BaseConverter<FareBlock> {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public FareBlockConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(FareBlock.class);
        this.converterUtils = converterUtils;
    }

    @Nonnull
    @Override
    public FareBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        final FareBlock fareBlock = new FareBlock();
        fareBlock.blockId = converterUtils.getRequiredInt(jsonObject, "blockId");
        fareBlock.name = converterUtils.getStringOrNull(jsonObject, "name");
        fareBlock.description = converterUtils.getStringOrNull(jsonObject, "description");
        fareBlock.enabled = converterUtils.getBoolean(jsonObject, "enabled", false);
        fareBlock.deviceTypes = converterUtils.getListOrNull(jsonObject, "deviceTypes", String.class);
        fareBlock.dateRanges = converterUtils.getListOrNull(jsonObject, "dateRanges", String.class);
        fareBlock.daysOfWeek = converterUtils.getListOrNull(jsonObject, "daysOfWeek", String.class);
        fareBlock.timeRanges = converterUtils.getListOrNull(jsonObject, "timeRanges", String.class);
        fareBlock.dateRangeStrings = converterUtils.getListOrNull(jsonObject, "dateRangeStrings", String.class);
        fareBlock.daysOfWeekStrings = converterUtils.getListOrNull(jsonObject, "daysOfWeekStrings", String.class);
        fareBlock.timeRangeStrings = converterUtils.getListOrNull(jsonObject, "timeRangeStrings", String.class);
        fareBlock.excludedFareBlocks = converterUtils.getNestedList(jsonObject, "excludedFareBlocks", Integer.class);
        return fareBlock;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final FareBlock data) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        converterUtils.putInteger(jsonObject, "blockId", data.blockId);
        converterUtils.putString(jsonObject, "name", data.name);
        converterUtils.putString(jsonObject, "description", data.description);
        converterUtils.putBoolean(jsonObject, "enabled", data.enabled);
        converterUtils.putList(jsonObject, "deviceTypes", data.deviceTypes);
        converterUtils.putList(jsonObject, "dateRanges", data.dateRanges);
        converterUtils.putList(jsonObject, "daysOfWeek", data.daysOfWeek);
        converterUtils.putList(jsonObject, "timeRanges", data.timeRanges);
        converterUtils.putList(jsonObject, "dateRangeStrings", data.dateRangeStrings);
        converterUtils.putList(jsonObject, "daysOfWeekStrings", data.daysOfWeekStrings);
        converterUtils.putList(jsonObject, "timeRangeStrings", data.timeRangeStrings);
        converterUtils.putNestedList(jsonObject, "excludedFareBlocks", data.excludedFareBlocks);
        return jsonObject;
    }
}
