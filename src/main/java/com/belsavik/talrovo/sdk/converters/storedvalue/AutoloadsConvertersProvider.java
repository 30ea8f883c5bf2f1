/*
 * Builds a set of autoload converters, handing each one the same JsonConverterUtils instance that
 * was given to the provider.
 */
package com.belsavik.talrovo.sdk.converters.storedvalue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provider to create {@link BaseConverter}s related to stored value autoloads.
 */
public class AutoloadsConvertersProvider {
    @Nonnull
    private final JsonConverterUtils converterUtils;

    public AutoloadsConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    /**
     * Returns {@link BaseConverter}s for autoloads related classes.
     *
     * @return A list of converters.
     */
    public List<BaseConverter<?>> createConverters() {
        // Each call returns a new mutable ArrayList holding fresh converter instances, so a caller
        // may add to it without affecting later calls. The list holds six converters: create
        // requests, autoload records, list responses, both restriction types and update bodies.
        final List<BaseConverter<?>> converters = new ArrayList<>();

        converters.add(new CreateAutoloadRequestConverter(converterUtils));
        converters.add(new AutoloadInternalConverter(converterUtils));
        converters.add(new GetAutoloadsResponseConverter(converterUtils));
        converters.add(new AutoloadThresholdRestrictionsConverter(converterUtils));
        converters.add(new AutoloadAmountRestrictionsConverter(converterUtils));
        converters.add(new AutoloadUpdateRequestBodyConverter(converterUtils));

        return converters;
    }
}
