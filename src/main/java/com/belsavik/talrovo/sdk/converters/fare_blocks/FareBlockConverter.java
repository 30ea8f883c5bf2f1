package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlock;

<<<<<<< HEAD
import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One fare block rule, each field under the key of the same name.
=======
import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Provides {@link BaseConverter} implementation for {@link FareBlock}.
>>>>>>> sdkrest
 */
public class FareBlockConverter extends BaseConverter<FareBlock> {

    @Nonnull
<<<<<<< HEAD
    private final JsonConverterUtils jsonConverterUtils;

    public FareBlockConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(FareBlock.class);
        this.jsonConverterUtils = jsonConverterUtils;
=======
    private final JsonConverterUtils converterUtils;

    public FareBlockConverter(@Nonnull final JsonConverterUtils converterUtils) {
        super(FareBlock.class);
        this.converterUtils = converterUtils;
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
    public FareBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
<<<<<<< HEAD
        final FareBlock object = new FareBlock();
        object.blockId = jsonConverterUtils.getRequiredInt(jsonObject, "blockId");
        object.name = jsonConverterUtils.getStringOrNull(jsonObject, "name");
        object.description = jsonConverterUtils.getStringOrNull(jsonObject, "description");
        object.enabled = jsonConverterUtils.getBoolean(jsonObject, "enabled", false);
        object.deviceTypes = jsonConverterUtils.getListOrNull(jsonObject, "deviceTypes", String.class);
        object.dateRanges = jsonConverterUtils.getListOrNull(jsonObject, "dateRanges", String.class);
        object.daysOfWeek = jsonConverterUtils.getListOrNull(jsonObject, "daysOfWeek", String.class);
        object.timeRanges = jsonConverterUtils.getListOrNull(jsonObject, "timeRanges", String.class);
        object.dateRangeStrings = jsonConverterUtils.getListOrNull(jsonObject, "dateRangeStrings", String.class);
        object.daysOfWeekStrings = jsonConverterUtils.getListOrNull(jsonObject, "daysOfWeekStrings", String.class);
        object.timeRangeStrings = jsonConverterUtils.getListOrNull(jsonObject, "timeRangeStrings", String.class);
        object.excludedFareBlocks = jsonConverterUtils.getNestedList(jsonObject, "excludedFareBlocks", Integer.class);
        return object;
=======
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
>>>>>>> sdkrest
    }

    @Nonnull
    @Override
<<<<<<< HEAD
    public JSONObject toJsonObject(@Nonnull final FareBlock object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putInteger(jsonObject, "blockId", object.blockId);
        jsonConverterUtils.putString(jsonObject, "name", object.name);
        jsonConverterUtils.putString(jsonObject, "description", object.description);
        jsonConverterUtils.putBoolean(jsonObject, "enabled", object.enabled);
        jsonConverterUtils.putList(jsonObject, "deviceTypes", object.deviceTypes);
        jsonConverterUtils.putList(jsonObject, "dateRanges", object.dateRanges);
        jsonConverterUtils.putList(jsonObject, "daysOfWeek", object.daysOfWeek);
        jsonConverterUtils.putList(jsonObject, "timeRanges", object.timeRanges);
        jsonConverterUtils.putList(jsonObject, "dateRangeStrings", object.dateRangeStrings);
        jsonConverterUtils.putList(jsonObject, "daysOfWeekStrings", object.daysOfWeekStrings);
        jsonConverterUtils.putList(jsonObject, "timeRangeStrings", object.timeRangeStrings);
        jsonConverterUtils.putNestedList(jsonObject, "excludedFareBlocks", object.excludedFareBlocks);
        return jsonObject;
    }

=======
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
>>>>>>> sdkrest
}
