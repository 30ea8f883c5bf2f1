package com.belsavik.talrovo.sdk.internal.models.fare_blocks;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The brand's fare-block rules, every version of them.
 */
public class FareBlocks {

    @Nullable public List<VersionedFareBlock> versionedFareBlocks;
}
