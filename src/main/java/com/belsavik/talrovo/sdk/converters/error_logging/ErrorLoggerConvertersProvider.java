/*
 * Supplies the one converter for error log entries, built fresh on each createConverters call
 * around the shared JsonConverterUtils. EnvironmentDetailsConverter, for the type this entry
 * nests, is created by CommonConvertersProvider instead.
 */
package com.belsavik.talrovo.sdk.converters.error_logging;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides the converters of the error log models.
 */
public class ErrorLoggerConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public ErrorLoggerConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new ErrorForLoggingConverter(converterUtils));
        return converters;
    }
}
