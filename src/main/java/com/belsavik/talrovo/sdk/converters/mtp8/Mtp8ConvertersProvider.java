package com.belsavik.talrovo.sdk.converters.mtp8;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
<<<<<<< HEAD
 * The MTP8 session key converters.
=======
 * Provides the converters of the MTP8 session key models.
>>>>>>> sdkrest
 */
public class Mtp8ConvertersProvider {

    @Nonnull
<<<<<<< HEAD
    private final JsonConverterUtils jsonConverterUtils;

    public Mtp8ConvertersProvider(@Nonnull final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
=======
    private final JsonConverterUtils converterUtils;

    public Mtp8ConvertersProvider(@Nonnull final JsonConverterUtils converterUtils) {
        this.converterUtils = converterUtils;
>>>>>>> sdkrest
    }

    @Nonnull
    public List<BaseConverter<?>> createConverters() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
<<<<<<< HEAD
        converters.add(new Mtp8SessionKeyInternalConverter(jsonConverterUtils));
        converters.add(new Mtp8SessionKeysInternalConverter(jsonConverterUtils));
=======
        converters.add(new Mtp8SessionKeyInternalConverter(converterUtils));
        converters.add(new Mtp8SessionKeysInternalConverter(converterUtils));
>>>>>>> sdkrest
        return converters;
    }
}
