package com.belsavik.talrovo.sdk.converters.fare_blocks;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
<<<<<<< HEAD
 * The fare block converters.
=======
 * Provides the converters of the fare block models.
>>>>>>> sdkrest
 */
public class FareBlocksConvertersProvider {

    @Nonnull
<<<<<<< HEAD
    private final JsonConverterUtils jsonConverterUtils;

    public FareBlocksConvertersProvider(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
=======
    private final JsonConverterUtils converterUtils;

    public FareBlocksConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
>>>>>>> sdkrest
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
<<<<<<< HEAD
        converters.add(new FareBlockConverter(jsonConverterUtils));
        converters.add(new FareBlocksConverter(jsonConverterUtils));
        converters.add(new SelectableFareBlockConverter(jsonConverterUtils));
        converters.add(new VersionedFareBlockConverter(jsonConverterUtils));
=======
        converters.add(new FareBlocksConverter(converterUtils));
        converters.add(new VersionedFareBlockConverter(converterUtils));
        converters.add(new FareBlockConverter(converterUtils));
        converters.add(new SelectableFareBlockConverter(converterUtils));
>>>>>>> sdkrest
        return converters;
    }
}
