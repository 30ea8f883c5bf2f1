/*
 * Returns a new one-element list with a fresh GeolocationDataConverter on each createConverters
 * call, built around the JsonConverterUtils given to the constructor, so two calls never return
 * the same converter instance.
 */
package com.belsavik.talrovo.sdk.converters.geolocation;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides the converters of the geolocation models.
 */
public class GeolocationConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public GeolocationConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new GeolocationDataConverter(converterUtils));
        return converters;
    }
}
