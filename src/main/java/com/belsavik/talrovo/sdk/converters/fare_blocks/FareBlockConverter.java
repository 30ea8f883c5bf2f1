/*
 * Maps one FareBlock between its public fields and a JSON object by filling a new FareBlock field
 * by field rather than through a constructor. Only blockId goes through a Required getter; the
 * text fields, the enabled flag and the lists use other readers, and only excludedFareBlocks uses
 * the nested-list helpers.
 */
package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlock;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One fare block rule, each field under the key of the same name.
 */
public class FareBlockConverter extends BaseConverter<FareBlock> {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public FareBlockConverter(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        super(FareBlock.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    @Override
    public FareBlock fromJsonObject(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Because fields are assigned one by one, a field added to FareBlock but forgotten here
        // keeps whatever a new FareBlock starts with, and the compiler gives no warning.
        final FareBlock object = new FareBlock();
        object.blockId = jsonConverterUtils.getRequiredInt(jsonObject, "blockId");
        object.name = jsonConverterUtils.getStringOrNull(jsonObject, "name");
        object.description = jsonConverterUtils.getStringOrNull(jsonObject, "description");
        // enabled is read with false as an extra argument, unlike blockId, which is read with no
        // such argument.
        object.enabled = jsonConverterUtils.getBoolean(jsonObject, "enabled", false);
        // Seven flat String lists follow. Keys ending in Strings are separate from the keys with
        // the same stem, so for example dateRanges and dateRangeStrings are read and written
        // independently.
        object.deviceTypes = jsonConverterUtils.getListOrNull(jsonObject, "deviceTypes", String.class);
        object.dateRanges = jsonConverterUtils.getListOrNull(jsonObject, "dateRanges", String.class);
        object.daysOfWeek = jsonConverterUtils.getListOrNull(jsonObject, "daysOfWeek", String.class);
        object.timeRanges = jsonConverterUtils.getListOrNull(jsonObject, "timeRanges", String.class);
        object.dateRangeStrings = jsonConverterUtils.getListOrNull(jsonObject, "dateRangeStrings", String.class);
        object.daysOfWeekStrings = jsonConverterUtils.getListOrNull(jsonObject, "daysOfWeekStrings", String.class);
        object.timeRangeStrings = jsonConverterUtils.getListOrNull(jsonObject, "timeRangeStrings", String.class);
        // This key alone uses getNestedList, matched by putNestedList below; changing only one
        // side would make the two directions disagree about this key's shape.
        object.excludedFareBlocks = jsonConverterUtils.getNestedList(jsonObject, "excludedFareBlocks", Integer.class);
        return object;
    }

    @Nonnull
    @Override
    public JSONObject toJsonObject(@Nonnull final FareBlock object) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writes the same twelve keys in the same order as the read side, with blockId, the one
        // required field, going through putInteger.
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

}
