/*
 * Creates the four fare block converters, which cover a three-level tree: FareBlocks holds
 * VersionedFareBlock entries, and each of those holds FareBlock and SelectableFareBlock lists.
 * Every call returns a new list of new converters that share the given JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The fare block converters.
 */
public class FareBlocksConvertersProvider {

    @Nonnull
    private final JsonConverterUtils jsonConverterUtils;

    public FareBlocksConvertersProvider(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new FareBlockConverter(jsonConverterUtils));
        converters.add(new FareBlocksConverter(jsonConverterUtils));
        converters.add(new SelectableFareBlockConverter(jsonConverterUtils));
        converters.add(new VersionedFareBlockConverter(jsonConverterUtils));
        return converters;
    }
}
