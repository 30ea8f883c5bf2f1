package com.belsavik.talrovo.sdk.converters.mtp8;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides the converters of the MTP8 session key models.
 */
public class Mtp8ConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public Mtp8ConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new Mtp8SessionKeyInternalConverter(converterUtils));
        converters.add(new Mtp8SessionKeysInternalConverter(converterUtils));
        return converters;
    }
}
