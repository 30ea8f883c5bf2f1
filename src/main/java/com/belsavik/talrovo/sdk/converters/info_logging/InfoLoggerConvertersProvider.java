/*
 * Returns a new one-element list with a fresh InfoForLoggingConverter on each createConverters
 * call, built around the JsonConverterUtils given at construction. The EnvironmentDetails type
 * this entry nests is covered by CommonConvertersProvider, not by this list.
 */
package com.belsavik.talrovo.sdk.converters.info_logging;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides the converters of the info log models.
 */
public class InfoLoggerConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public InfoLoggerConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new InfoForLoggingConverter(converterUtils));
        return converters;
    }
}
