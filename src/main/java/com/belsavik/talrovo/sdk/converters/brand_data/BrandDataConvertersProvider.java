/*
 * Collects the converters for the brand data models, namely the brand configuration, the stations
 * answer, a station, a line and ticket face metadata, each built with the shared
 * JsonConverterUtils.
 */
package com.belsavik.talrovo.sdk.converters.brand_data;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.internal.models.brand_data.TicketFaceMetadataConverter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides the converters of the brand data models.
 */
public class BrandDataConvertersProvider {

    @Nonnull
    private final JsonConverterUtils converterUtils;

    public BrandDataConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new BrandConfigResponseConverter(converterUtils));
        converters.add(new StationsResponseConverter(converterUtils));
        converters.add(new StationInternalConverter(converterUtils));
        converters.add(new LineConverter(converterUtils));
        converters.add(new TicketFaceMetadataConverter(converterUtils));
        return converters;
    }
}
