package com.belsavik.talrovo.sdk.internal.models.fare_blocks;

import java.util.List;

import javax.annotation.Nullable;

/**
 * One version of the fare-block rules and the date it applies from ("yyyy/MM/dd HH:mm").
 */
public class VersionedFareBlock {

    @Nullable public String validFrom;
    public boolean isDefault;
    @Nullable public List<FareBlock> fareBlocks;
    @Nullable public List<SelectableFareBlock> selectableFareBlocks;
}
