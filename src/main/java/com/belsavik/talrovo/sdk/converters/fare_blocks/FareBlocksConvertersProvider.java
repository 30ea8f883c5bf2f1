package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides the converters of the fare block models.
 */
public class FareBlocksConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public FareBlocksConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new FareBlocksConverter(converterUtils));
        converters.add(new VersionedFareBlockConverter(converterUtils));
        converters.add(new FareBlockConverter(converterUtils));
        converters.add(new SelectableFareBlockConverter(converterUtils));
        return converters;
    }
}
