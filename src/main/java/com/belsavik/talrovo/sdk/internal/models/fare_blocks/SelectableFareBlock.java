package com.belsavik.talrovo.sdk.internal.models.fare_blocks;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The fare blocks that may be selected on one device type.
 */
public class SelectableFareBlock {

    @Nullable public String deviceType;
    @Nullable public List<Integer> fareBlocks;
}
