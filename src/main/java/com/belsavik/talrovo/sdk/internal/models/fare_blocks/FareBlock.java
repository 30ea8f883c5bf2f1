package com.belsavik.talrovo.sdk.internal.models.fare_blocks;

import java.util.List;

import javax.annotation.Nullable;

/**
 * One fare-block rule: when (dates, days, times) and on which device types the blocked fares may
 * not be activated.
 */
public class FareBlock {

    public int blockId;
    @Nullable public String name;
    @Nullable public String description;
    public boolean enabled;
    @Nullable public List<String> deviceTypes;
    @Nullable public List<String> dateRanges;
    @Nullable public List<String> daysOfWeek;
    @Nullable public List<String> timeRanges;
    @Nullable public List<String> dateRangeStrings;
    @Nullable public List<String> daysOfWeekStrings;
    @Nullable public List<String> timeRangeStrings;
    @Nullable public List<List<Integer>> excludedFareBlocks;
}
