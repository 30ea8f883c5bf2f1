/*
 * Builds the converters for the small models that other models embed: money, text blocks,
 * environment details and pagination links. Each call returns four new converter instances that
 * all share the one JsonConverterUtils passed to the constructor.
 */
package com.belsavik.talrovo.sdk.converters.common;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides the converters of the common models that other converters nest.
 */
public class CommonConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public CommonConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        // A new ArrayList is made on every call, so a caller may add to or reorder the returned
        // list without affecting lists returned later.
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new MoneyConverter(converterUtils));
        converters.add(new TextBlockConverter(converterUtils));
        converters.add(new EnvironmentDetailsConverter(converterUtils));
        converters.add(new PaginationLinkConverter(converterUtils));
        return converters;
    }
}
